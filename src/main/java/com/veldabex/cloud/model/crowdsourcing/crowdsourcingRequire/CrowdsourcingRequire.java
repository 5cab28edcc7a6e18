package com.veldabex.cloud.model.crowdsourcing.crowdsourcingRequire;

import com.hotent.core.model.BaseModel;

/**
 * 对象功能:众包需求 Model对象
 */
public class CrowdsourcingRequire extends BaseModel {
}
