package com.veldabex.cloud.model.cloudResource.resourceManagement;

import com.hotent.core.model.BaseModel;

/**
 * 对象功能:云资源 Model对象
 */
public class CloudResource extends BaseModel
{
}
