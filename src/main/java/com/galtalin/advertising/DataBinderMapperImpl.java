package com.galtalin.advertising;

/** Data-binding mapper of the com.galtalin.advertising module, which has no binding layouts. */
public class DataBinderMapperImpl extends com.galtalin.base.databinding.NoLayoutsDataBinderMapper {
}
