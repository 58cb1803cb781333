/*
 * Reads images and albums from the external MediaStore into ImageBean and BucketBean objects and
 * keeps small JPEG thumbnails for them in the app cache. cursorToImageBean maps one cursor row to
 * an ImageBean and derives its thumbnail paths from the image path. getBuckets lists one entry per
 * album after a synthetic all-images entry whose id is the text of Integer.MIN_VALUE, and
 * getImagesPage treats that id as no album filter. Several methods take their context from
 * MainActivity.getContext.
 */
package cn.zenronex.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import cn.zenronex.MainActivity;
import cn.zenronex.R;
import cn.zenronex.entity.BucketBean;
import cn.zenronex.entity.ImageBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MediaStoreUtils {

	public static ImageBean findImageByPath(final Context context, final String path) {
		ImageBean image = null;
		ContentResolver contentResolver = context.getContentResolver();

		//set query params
		List<String> queryColumns = new ArrayList<String>();
		queryColumns.add(MediaStore.Images.Media._ID);
		queryColumns.add(MediaStore.Images.Media.TITLE);
		queryColumns.add(MediaStore.Images.Media.DATA);
		queryColumns.add(MediaStore.Images.Media.BUCKET_ID);
		queryColumns.add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
		queryColumns.add(MediaStore.Images.Media.MIME_TYPE);
		queryColumns.add(MediaStore.Images.Media.DATE_ADDED);
		queryColumns.add(MediaStore.Images.Media.DATE_MODIFIED);
		queryColumns.add(MediaStore.Images.Media.LATITUDE);
		queryColumns.add(MediaStore.Images.Media.LONGITUDE);
		queryColumns.add(MediaStore.Images.Media.ORIENTATION);
		queryColumns.add(MediaStore.Images.Media.SIZE);
		// Width and height are requested only on Jelly Bean and later. cursorToImageBean checks
		// the same version before reading them, so both checks must change together.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			queryColumns.add(MediaStore.Images.Media.WIDTH);
			queryColumns.add(MediaStore.Images.Media.HEIGHT);
		}

		Cursor cursor = contentResolver.query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				queryColumns.toArray(new String[queryColumns.size()]),
				MediaStore.Images.Media.DATA + "=?",
				new String[]{path},
				null);

		// Only the first row is used when several media entries share the path; no match gives
		// null.
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			image = cursorToImageBean(cursor);
		}
		// The cursor is closed on both the match and the no-match path.
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		return image;
	}

	private static ImageBean cursorToImageBean(final Cursor cursor) {
		ImageBean image = new ImageBean();

		// getColumnIndex returns -1 for a column missing from the projection, so the cursor must
		// come from a query that selected every column read here.
		image.setId(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)));
		image.setTitle(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.TITLE)));
		String originalPath =  cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
		image.setOriginalPath(originalPath);
		image.setBucketId(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)));
		image.setBucketDisplayName(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)));
		image.setMimeType(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)));
		image.setCreateDate(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)));
		image.setModifiedDate(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)));
		// Only the paths are set here; the thumbnail files may not exist yet.
		image.setThumbnailBigPath(MediaStoreUtils.getBigThumbnailFile(originalPath).getAbsolutePath());
		image.setThumbnailSmallPath(MediaStoreUtils.getSmallThumbnailFile(originalPath).getAbsolutePath());

		int width = 0, height = 0;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
			height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
		} else {
			// On older systems the size comes from the file's EXIF tags, and a read failure leaves
			// 0 by 0.
			try {
				ExifInterface exif = new ExifInterface(originalPath);
				width = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
				height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);
			} catch (IOException e) {
				LogUtils.logException(e);
			}
		}

		image.setWidth(width);
		image.setHeight(height);

		image.setLatitude(cursor.getDouble(cursor.getColumnIndex(MediaStore.Images.Media.LATITUDE)));
		image.setLongitude(cursor.getDouble(cursor.getColumnIndex(MediaStore.Images.Media.LONGITUDE)));
		image.setOrientation(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION)));
		image.setLength(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE)));

		return image;
	}

	public static File getBigThumbnailFile(String path) {
		File cacheDir = StorageUtils.getCacheDirectory(MainActivity.getContext());
		// The full image path is appended after the prefix. For example, "/sdcard/DCIM/a.jpg"
		// becomes cacheDir/big_/sdcard/DCIM/a.jpg, a nested path whose folders may not exist yet.
		return new File(cacheDir,"big_" + path);
	}

	public static File getSmallThumbnailFile(String path) {
		File cacheDir = StorageUtils.getCacheDirectory(MainActivity.getContext());
		return new File(cacheDir,"small_" + path);
	}

	// 相册列表显示小缩略图，没有时由原图生成
	private static void writeSmallThumbnail(ImageBean image) {
		File thumb = new File(image.getThumbnailSmallPath());
		// An existing thumbnail is kept as it is, even if the original image has changed since.
		if (thumb.exists()) {
			return;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Decodes at a quarter of each dimension, a sixteenth of the pixels. The bitmap is then
		// center-cropped and scaled to 200 by 200 and saved as JPEG at quality 80.
		options.inSampleSize = 4;
		Bitmap bitmap = BitmapFactory.decodeFile(image.getOriginalPath(), options);
		if (bitmap == null) {
			return;
		}
		// Creates the nested folders that the path-derived thumbnail name needs.
		thumb.getParentFile().mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(thumb);
			ThumbnailUtils.extractThumbnail(bitmap, 200, 200).compress(Bitmap.CompressFormat.JPEG, 80, out);
			out.close();
		} catch (IOException e) {
			LogUtils.logException(e);
		}
	}

	public static ArrayList<BucketBean> getBuckets() {
		ArrayList<BucketBean> systemAlbums = new ArrayList<BucketBean>();
		//add system all photos bucket
		BucketBean allBucket = new BucketBean();
		allBucket.setBucketName(MainActivity.getContext().getString(R.string.gallery_all_images));
		// Integer.MIN_VALUE as text, "-2147483648", marks the all-images entry; getImagesPage
		// compares against the same string.
		allBucket.setBucketId(String.valueOf(Integer.MIN_VALUE));
		systemAlbums.add(allBucket);
		final Uri IMAGE_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

		ContentResolver cr = MainActivity.getContext().getContentResolver();
		String[] projection = {MediaStore.Images.ImageColumns.BUCKET_ID,
				MediaStore.Images.ImageColumns.DATA,
				MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
				MediaStore.Images.ImageColumns.ORIENTATION};
		Cursor cursor = null;
		try {
			// Newest first, so the first row gives the all-images cover and the first row seen for
			// each album gives that album's cover.
			cursor = cr.query(IMAGE_URI, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
		} catch (Exception e) {
			LogUtils.logException(e);
		}
		if (cursor != null && cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				String bucketId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID));
				BucketBean album = new BucketBean();
				album.setBucketId(bucketId);
				album.setBucketName(cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)));
				album.setOrientation(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION)));

				String cover = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
				// Set only once, from the first row, which is the newest image overall.
				if(TextUtils.isEmpty(allBucket.getCover())){
					allBucket.setCover(cover);
				}
				// Whether repeat rows of the same album are skipped depends on BucketBean.equals.
				// Each new album triggers a second query, and that query's row count becomes its
				// image count.
				if (!systemAlbums.contains(album)) {
					Cursor c = cr.query(IMAGE_URI, projection, MediaStore.Images.ImageColumns.BUCKET_ID + "=?", new String[]{bucketId}, null);
					if (c != null && c.getCount() > 0) {
						album.setImageCount(c.getCount());
					}
					album.setCover(cover);
					if (c != null && !c.isClosed()) {
						c.close();
					}
					systemAlbums.add(album);
				}
			}
		}
		if (cursor != null) {
			cursor.close();
		}

		return systemAlbums;
	}

	public static ArrayList<ImageBean> getImagesPage(final String bucketId, int pageNo, int pageSize) {
		ArrayList<ImageBean> images = new ArrayList<>();
		// pageNo is 1-based, so page 3 with pageSize 20 skips 40 rows; page 0 gives a negative
		// offset.
		int skipCount = (pageNo - 1) * pageSize;
		ContentResolver contentResolver = MainActivity.getContext().getContentResolver();
		//set query params
		List<String> queryColumns = new ArrayList<>();
		queryColumns.add(MediaStore.Images.Media._ID);
		queryColumns.add(MediaStore.Images.Media.TITLE);
		queryColumns.add(MediaStore.Images.Media.DATA);
		queryColumns.add(MediaStore.Images.Media.BUCKET_ID);
		queryColumns.add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
		queryColumns.add(MediaStore.Images.Media.MIME_TYPE);
		queryColumns.add(MediaStore.Images.Media.DATE_ADDED);
		queryColumns.add(MediaStore.Images.Media.DATE_MODIFIED);
		queryColumns.add(MediaStore.Images.Media.LATITUDE);
		queryColumns.add(MediaStore.Images.Media.LONGITUDE);
		queryColumns.add(MediaStore.Images.Media.ORIENTATION);
		queryColumns.add(MediaStore.Images.Media.SIZE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			queryColumns.add(MediaStore.Images.Media.WIDTH);
			queryColumns.add(MediaStore.Images.Media.HEIGHT);
		}

		String where = null;
		String[] whereArgs = null;
		// The all-images id drops the album filter.
		if (!TextUtils.equals(bucketId, String.valueOf(Integer.MIN_VALUE))) {
			where = MediaStore.Images.Media.BUCKET_ID + "=?";
			whereArgs = new String[]{bucketId};
		}

		// Paging is expressed by appending LIMIT and OFFSET to the sort order argument, giving for
		// example "date_added DESC LIMIT 20 OFFSET 40".
		Cursor cursor = contentResolver.query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				queryColumns.toArray(new String[queryColumns.size()]),
				where,
				whereArgs,
				new StringBuilder().append(MediaStore.Images.Media.DATE_ADDED).append(" DESC ").
                        append("LIMIT ").append(pageSize).append(" OFFSET ").append(skipCount).toString());

		if (cursor != null && cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				ImageBean image = cursorToImageBean(cursor);
				// Each row's thumbnail is decoded and written to disk before the method returns.
				writeSmallThumbnail(image);
				images.add(image);
			}
		}
		if (cursor != null) {
			cursor.close();
		}
		return images;
	}
}
