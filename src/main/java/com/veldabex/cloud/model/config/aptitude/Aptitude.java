package com.veldabex.cloud.model.config.aptitude;

import com.hotent.core.model.BaseModel;

/**
 * 对象功能:企业资质配制 Model对象
 */
public class Aptitude extends BaseModel
{
}
