package com.ahfyb.qqlogin;

/** Data-binding mapper of the com.ahfyb.qqlogin module, which has no binding layouts. */
public class DataBinderMapperImpl extends com.galtalin.base.databinding.NoLayoutsDataBinderMapper {
}
