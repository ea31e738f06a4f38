package com.galtalin.topon;

/** Data-binding mapper of the com.galtalin.topon module, which has no binding layouts. */
public class DataBinderMapperImpl extends com.galtalin.base.databinding.NoLayoutsDataBinderMapper {
}
