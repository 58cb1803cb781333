/*
 * Describes a stream that reports its current position and can hand out an InputStream over a
 * start-to-end range.
 */
package app.stream.core;

import java.io.InputStream;

public interface SliceableStream {

	long getPosition();

	InputStream slice(long start, long end);
}
