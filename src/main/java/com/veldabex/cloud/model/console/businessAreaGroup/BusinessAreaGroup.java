package com.veldabex.cloud.model.console.businessAreaGroup;

import com.hotent.core.model.BaseModel;

/**
 * 对象功能:业务域组用户组配制 Model对象
 */
public class BusinessAreaGroup extends BaseModel {
}
