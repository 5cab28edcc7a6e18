package com.veldabex.cloud.model.research.fileSign;

import com.hotent.core.model.BaseModel;

/**
 * 对象功能:外来文件审查表 Model对象
 */
public class FileSign extends BaseModel {
}
