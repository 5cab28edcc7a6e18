/*
 * Carries one news item as a mutable bean with title, content, source subsystem and publish time,
 * and its setters do no checks. equals, hashCode and toString all use the five fields in one
 * order. None of them reads anything inherited from BaseModel.
 */
package com.veldabex.cloud.model.compass.compassNews;

import com.hotent.core.model.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象功能:各业务子系统向指挥舱提供的动态 Model对象
 */
public class CompassNews extends BaseModel
{
	/**主键*/
	protected java.lang.Long  newsid;
	/**标题*/
	protected java.lang.String  title;
	/**内容*/
	protected java.lang.String  content;
	/**来源子系统*/
	protected java.lang.String  source;
	/**发布时间*/
	protected java.util.Date  pubdate;

	public void setNewsid(java.lang.Long newsid) 
	{
		this.newsid = newsid;
	}
	/**
	 * 返回 主键
	 * @return
	 */
	public java.lang.Long getNewsid() 
	{
		return this.newsid;
	}
	public void setTitle(java.lang.String title) 
	{
		this.title = title;
	}
	/**
	 * 返回 标题
	 * @return
	 */
	public java.lang.String getTitle() 
	{
		return this.title;
	}
	public void setContent(java.lang.String content) 
	{
		this.content = content;
	}
	/**
	 * 返回 内容
	 * @return
	 */
	public java.lang.String getContent() 
	{
		return this.content;
	}
	public void setSource(java.lang.String source) 
	{
		this.source = source;
	}
	/**
	 * 返回 来源子系统
	 * @return
	 */
	public java.lang.String getSource() 
	{
		return this.source;
	}
	/**
	 * The Date is stored by reference, and getPubdate returns that same object. A caller who
	 * mutates it therefore changes this item and its hash code.
	 */
	public void setPubdate(java.util.Date pubdate) 
	{
		this.pubdate = pubdate;
	}
	/**
	 * 返回 发布时间
	 * @return
	 */
	public java.util.Date getPubdate() 
	{
		return this.pubdate;
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(Object object) 
	{
		// Equal only if every field matches, with two nulls counting as equal. pubdate is compared
		// with Date.equals, so two times one millisecond apart are unequal.
		if (!(object instanceof CompassNews)) 
		{
			return false;
		}
		CompassNews rhs = (CompassNews) object;
		return new EqualsBuilder()
		.append(this.newsid, rhs.newsid)
		.append(this.title, rhs.title)
		.append(this.content, rhs.content)
		.append(this.source, rhs.source)
		.append(this.pubdate, rhs.pubdate)
		.isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() 
	{
		// Mirrors equals field for field, so equal items always hash alike.
		return new HashCodeBuilder(31417225, 477395333)
		.append(newsid)
		.append(title)
		.append(content)
		.append(source)
		.append(pubdate)
		.toHashCode();
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() 
	{
		// The default ToStringBuilder style prints the class name and identity hash, then
		// name=value pairs, with null fields shown as <null>.
		return new ToStringBuilder(this)
		.append("newsid", newsid)
		.append("title", title)
		.append("content", content)
		.append("source", source)
		.append("pubdate", pubdate)
		.toString();
	}
}
