package com.veldabex.cloud.model.system.news;

import com.hotent.core.model.BaseModel;

/**
 * 对象功能:新闻 Model对象
 */
public class News extends BaseModel {
}
