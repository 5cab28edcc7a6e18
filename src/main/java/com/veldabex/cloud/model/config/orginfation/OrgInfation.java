package com.veldabex.cloud.model.config.orginfation;

import com.hotent.core.model.BaseModel;

/**
 * 对象功能:机构配制 Model对象
 */
public class OrgInfation extends BaseModel
{
}
