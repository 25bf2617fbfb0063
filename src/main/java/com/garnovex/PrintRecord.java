/*
 * Snapshot of labelled bytes: copies the first length bytes of the input and stamps the creation
 * time as formatted text.
 */
package com.garnovex;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PrintRecord {
	public byte[] data = null;
	public String time = "";
	public String label = "";
	
	public PrintRecord(String label_, byte[] data_, int length) {
		label = label_;
		data = new byte[length];
		for(int i = 0; i < length; i++)
			data[i] = data_[i];
		time = new SimpleDateFormat("").format(new Date());
	}
}
