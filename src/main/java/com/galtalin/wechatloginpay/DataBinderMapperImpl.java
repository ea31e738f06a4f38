package com.galtalin.wechatloginpay;

/** Data-binding mapper of the com.galtalin.wechatloginpay module, which has no binding layouts. */
public class DataBinderMapperImpl extends com.galtalin.base.databinding.NoLayoutsDataBinderMapper {
}
