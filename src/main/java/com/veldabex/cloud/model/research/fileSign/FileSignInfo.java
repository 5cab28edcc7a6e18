/*
 * Carries one file entry (name, size text, path, remark and a Long key to a registration record)
 * as a mutable bean that can be built empty or seeded from a FileVerifyUpload. The copying
 * constructor takes only the three file fields, which leaves id, fileComment and filesignId for
 * setters. equals, hashCode and toString all run over the same six fields through commons-lang
 * builders.
 */
package com.veldabex.cloud.model.research.fileSign;

import com.veldabex.cloud.model.research.fileVerify.FileVerifyUpload;
import com.hotent.core.model.BaseModel;
import com.hotent.core.util.StringUtil;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class FileSignInfo  extends BaseModel{
	
	/*主键*/
	protected Long  id;
	
	/*文件名称*/
	protected String  fileName;
	
	/*文件大小信息*/
	protected String  fileInfo;
	
	/*文件路径*/
	protected String  fileUrl;
	
	/*备注*/
	protected String  fileComment;
	
	/*文件登记信息FK*/
	protected Long  filesignId;
	
	/**
	 * Leaves all six fields null.
	 */
	public FileSignInfo(){
		
	}
	
	/**
	 * A null argument throws NullPointerException at the first getter call. Each value is copied
	 * only when StringUtil.isNotEmpty accepts it; a rejected value leaves its field null rather
	 * than carrying the source value over.
	 */
	public FileSignInfo(FileVerifyUpload fileverifyupload){
		if(StringUtil.isNotEmpty(fileverifyupload.getFileName())){
			this.fileName=fileverifyupload.getFileName();
		}
		if(StringUtil.isNotEmpty(fileverifyupload.getFileInfo())){
			this.fileInfo=fileverifyupload.getFileInfo();
		}
		if(StringUtil.isNotEmpty(fileverifyupload.getFileUrl())){
			this.fileUrl=fileverifyupload.getFileUrl();
		}
		
	}
	/**
	 * 设置 主键
	 */
	public void setId(Long id) {
		this.id = id;
	}
	
	/**
	 * 返回  主键
	 */
	public Long getId() {
		return this.id;
	}
	
	/**
	 * 设置 文件名称
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	/**
	 * 返回  文件名称
	 */
	public String getFileName() {
		return this.fileName;
	}
	
	/**
	 * 设置 文件大小信息
	 */
	public void setFileInfo(String fileInfo) {
		this.fileInfo = fileInfo;
	}
	
	/**
	 * 返回  文件大小信息
	 */
	public String getFileInfo() {
		return this.fileInfo;
	}
	
	/**
	 * 设置 文件路径
	 */
	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}
	
	/**
	 * 返回  文件路径
	 */
	public String getFileUrl() {
		return this.fileUrl;
	}
	
	/**
	 * 设置 备注
	 */
	public void setFileComment(String fileComment) {
		this.fileComment = fileComment;
	}
	
	/**
	 * 返回  备注
	 */
	public String getFileComment() {
		return this.fileComment;
	}
	
	/**
	 * 设置 文件登记信息FK
	 */
	public void setFilesignId(Long filesignId) {
		this.filesignId = filesignId;
	}
	
	/**
	 * 返回  文件登记信息FK
	 */
	public Long getFilesignId() {
		return this.filesignId;
	}
	

	/**
	 * Six-field comparison: null or another type gives false, and two nulls in the same field
	 * match.
	 */
	@Override
	public boolean equals(Object object) {
		if (!(object instanceof FileSignInfo)) {
			return false;
		}
		FileSignInfo rhs = (FileSignInfo) object;
		return new EqualsBuilder()
		.append(this.id, rhs.id)
		.append(this.fileName, rhs.fileName)
		.append(this.fileInfo, rhs.fileInfo)
		.append(this.fileUrl, rhs.fileUrl)
		.append(this.fileComment, rhs.fileComment)
		.append(this.filesignId, rhs.filesignId)
		.isEquals();
	}

	/**
	 * Uses the same six fields as equals, so equal records hash alike; changing fileComment or any
	 * other field after adding the record to a HashSet strands it in its old bucket.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973)
		.append(this.id)
		.append(this.fileName)
		.append(this.fileInfo)
		.append(this.fileUrl)
		.append(this.fileComment)
		.append(this.filesignId)
		.toHashCode();
	}
	
	/**
	 * Shows all six fields, including the full fileUrl, with nulls printed as <null>.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
		.append("id", this.id)
		.append("fileName", this.fileName)
		.append("fileInfo", this.fileInfo)
		.append("fileUrl", this.fileUrl)
		.append("fileComment", this.fileComment)
		.append("filesignId", this.filesignId)
		.toString();
	}

}
