/*
 * Holds one shared Gson, built lazily with double-checked locking on a volatile field, that leaves
 * HTML characters unescaped. Parsing and serializing swallow every exception and return null. The
 * encrypted variants wrap CryptoUtils, so the JSON travels as Triple-DES ciphertext in Base64.
 */
package cn.zenronex.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonHelper {

	private static volatile GsonHelper instance;
	private Gson gson;

	private GsonHelper() {
		// init instance var
		gson = new GsonBuilder().disableHtmlEscaping().create();
	}

	public static GsonHelper getInstance() {
		if (instance == null)
			// 只在空的时候加锁才有效
			synchronized (GsonHelper.class) {
				// 必须再次判断 instance
				if (instance == null)
					instance = new GsonHelper();
			}
		return instance;
	}

	@SuppressWarnings({"unchecked", "hiding"})
	public <T> T decryptAndParse(String encrypted, Class toClass)
	{
		System.out.println(encrypted);
		T res = null;
		try
		{
			// Null or empty input decrypts to null, and Gson then returns null for it.
			String json = CryptoUtils.decryptDes(encrypted);
			res = (T) gson.fromJson(json, toClass);
		}
		catch (Exception e)
		{
			System.out.println(e.toString());
			e.printStackTrace();
		}
		return res;
	}

	public String toEncryptedJson(Object bean)
	{


		String json = null;
		try
		{
			json = toJson(bean);

			// A serialization failure leaves json null, and encryptDes returns null for that as
			// well.
			json = CryptoUtils.encryptDes(json);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return json;
	}

	@SuppressWarnings({"unchecked", "hiding"})
	public <T> T fromJson(String json, Class toClass)
	{
		T res = null;
		try
		{
			res = (T) gson.fromJson(json, toClass);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return res;
	}

	public String toJson(Object bean)
	{
		String json = null;
		try
		{
			json = gson.toJson(bean);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return json;
	}

}
