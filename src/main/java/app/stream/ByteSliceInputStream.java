/*
 * Byte-array stream whose position and slices count from its own start offset, so nested slices
 * still index one shared buffer.
 */
package app.stream;

import app.stream.core.SliceableStream;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ByteSliceInputStream extends ByteArrayInputStream implements SliceableStream {

	protected int offset = 0;

	public ByteSliceInputStream(byte[] buf) {
		super(buf);
	}

	public ByteSliceInputStream(byte[] buf, int offset, int length) {
		super(buf, offset, length);
		this.offset = offset;
	}

	@Override
	public long getPosition() {
		return pos - offset;
	}

	@Override
	public InputStream slice(long start, long end) {
		if (start < 0) {
			throw new IllegalArgumentException("start < 0");
		}

		// -1 means: up to the end of this stream's data
		if (end == -1) {
			end = this.count - this.offset;
		}

		// Example: with offset 10 and length 20, slice(5, -1) sets end to 20 and returns a stream
		// at offset 15 of length 15 over the same buf.
		return new ByteSliceInputStream(this.buf, this.offset + (int) start, (int) (end - start));
	}

}
