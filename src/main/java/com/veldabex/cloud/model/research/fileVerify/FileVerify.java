package com.veldabex.cloud.model.research.fileVerify;

import com.hotent.core.model.BaseModel;

/**
 * 对象功能:文件审核表 Model对象
 */
public class FileVerify extends BaseModel {
}
