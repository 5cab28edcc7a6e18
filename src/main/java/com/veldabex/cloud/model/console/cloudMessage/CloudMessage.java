package com.veldabex.cloud.model.console.cloudMessage;

import com.hotent.core.model.BaseModel;

/**
 * 对象功能:消息 Model对象
 */
public class CloudMessage extends BaseModel {
}
