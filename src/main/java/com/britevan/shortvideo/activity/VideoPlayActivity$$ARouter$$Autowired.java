/*
 * Copies four int intent extras into the matching public fields of a VideoPlayActivity passed as
 * an Object. Each read uses the field's current value as its default, so an absent extra leaves
 * that field unchanged.
 */
package com.britevan.shortvideo.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills VideoPlayActivity's videoType, videoWorksType, messageType and commentId from the int
 * extras of the same names.
 */
public class VideoPlayActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    VideoPlayActivity substitute = (VideoPlayActivity)target;
    substitute.videoType = substitute.getIntent().getIntExtra("videoType", substitute.videoType);
    substitute.videoWorksType = substitute.getIntent().getIntExtra("videoWorksType", substitute.videoWorksType);
    substitute.messageType = substitute.getIntent().getIntExtra("messageType", substitute.messageType);
    substitute.commentId = substitute.getIntent().getIntExtra("commentId", substitute.commentId);
  }
}
