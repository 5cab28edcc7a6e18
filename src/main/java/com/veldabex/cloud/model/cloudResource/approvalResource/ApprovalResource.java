package com.veldabex.cloud.model.cloudResource.approvalResource;

import com.hotent.core.model.BaseModel;

/**
 * 对象功能:资源审批 Model对象
 */
public class ApprovalResource extends BaseModel
{
}
