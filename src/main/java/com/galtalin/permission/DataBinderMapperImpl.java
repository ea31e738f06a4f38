package com.galtalin.permission;

/** Data-binding mapper of the com.galtalin.permission module, which has no binding layouts. */
public class DataBinderMapperImpl extends com.galtalin.base.databinding.NoLayoutsDataBinderMapper {
}
