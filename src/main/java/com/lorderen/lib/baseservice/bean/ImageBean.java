/*
 * Serializable image record holding an id, local path, remote url and file name, with Lombok
 * accessors.
 */
package com.lorderen.lib.baseservice.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ImageBean implements Serializable {

	private long id;
	private String localPath;//本地路径
	private String url;
	private String fileName;
}
