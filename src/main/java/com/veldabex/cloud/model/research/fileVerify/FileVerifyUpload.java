/*
 * Holds the name, size text and path of one file uploaded for a file review, and gives them out
 * read-only through getters; no setters exist. Equality, hashing and the string form are all built
 * from these same three fields.
 */
package com.veldabex.cloud.model.research.fileVerify;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:文件审核上传文件 Model对象
 */
public class FileVerifyUpload extends BaseModel {
	// 文件名称
	protected String fileName;
	// 文件大小信息
	protected String fileInfo;
	// 文件路径
	protected String fileUrl;

	public FileVerifyUpload() {
	}

	public String getFileName() {
		return fileName;
	}

	public String getFileInfo() {
		return fileInfo;
	}

	public String getFileUrl() {
		return fileUrl;
	}

	/**
	 * Two uploads are equal when all three fields match. EqualsBuilder compares them null-safely,
	 * so two nulls count as equal. Fields inherited from BaseModel play no part, and a null or
	 * non-FileVerifyUpload argument gives false.
	 */
	public boolean equals(Object object) {
		if (!(object instanceof FileVerifyUpload)) {
			return false;
		}
		FileVerifyUpload rhs = (FileVerifyUpload) object;
		return new EqualsBuilder()
				.append(this.fileName, rhs.fileName)
				.append(this.fileInfo, rhs.fileInfo)
				.append(this.fileUrl, rhs.fileUrl)
				.isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973)
				.append(this.fileName)
				.append(this.fileInfo)
				.append(this.fileUrl)
				.toHashCode();
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("fileName", this.fileName)
				.append("fileInfo", this.fileInfo)
				.append("fileUrl", this.fileUrl)
				.toString();
	}
}
