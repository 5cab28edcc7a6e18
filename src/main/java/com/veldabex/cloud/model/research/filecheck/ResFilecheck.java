package com.veldabex.cloud.model.research.filecheck;

import com.hotent.core.model.BaseModel;

/**
 * 对象功能:图纸校审 Model对象
 */
public class ResFilecheck extends BaseModel {
}
