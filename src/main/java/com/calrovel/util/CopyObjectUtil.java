/*
 * Deep-copies an object by serializing it into an in-memory byte buffer and reading a new object
 * graph back from those bytes, so the input and everything it references must be serializable. Any
 * failure prints its stack trace and makes the method return null.
 */
package com.calrovel.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 作用:复制Object
 * object必须实现序列化Serializable，并且这个类i所包含的对象都要实现序列化 
 *
 */
public class CopyObjectUtil {

	/**
	 * 因为要实现的是Object的深复制，Object及其所包含的其他引用类型都得实现序列化Serializable
	 */
	public static Object copy(Object obj) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		 ObjectOutputStream oos = null;
		 ObjectInputStream ois = null;
		 try {
		 oos = new ObjectOutputStream(baos);
		 oos.writeObject(obj);
		 ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
		 ois = new ObjectInputStream(bais);
		 return ois.readObject();
		 } catch (IOException e) {
		     L.e("复制失败" + e.toString());
		 e.printStackTrace();
		 } catch (ClassNotFoundException e) {
		 e.printStackTrace();
		} finally {
		    try {
		        if (oos != null) {
		        oos.close();
		        }
		        if (ois != null)
		        {
		        ois.close();
		       }
		    } catch (IOException e) {
		        e.printStackTrace();
		    }
		  }
		 // Reached only when writing or reading threw, so callers must handle a null result.
		 return null;
	}
}
