package com.sollalia.drivingtest.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollalia.drivingtest.app.R;

/**
 * A page's title bar: a left (back) image, the title in the middle, and a right image or text,
 * over an optional bottom line. The attributes are those of the HeaderLayout styleable.
 */
public class HeaderLayout extends FrameLayout {
  private final ImageView leftView;
  private final TextView centerView;
  private final ImageView rightView;
  private final TextView rightTextView;
  private View.OnClickListener onLeftImageViewClickListener;
  private View.OnClickListener onRightImageViewClickListener;

  public HeaderLayout(Context context) {
    this(context, null);
  }

  public HeaderLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // attachToRoot true makes the layout's views children of this FrameLayout, so the findViewById
    // calls below find them.
    LayoutInflater.from(context).inflate(R.layout.common_header_layout, this, true);
    leftView = findViewById(R.id.titleLeftView);
    centerView = findViewById(R.id.titleCenterView);
    rightView = findViewById(R.id.titleRightView);
    rightTextView = findViewById(R.id.btn_right_text);
    // attrs is null from the one-argument constructor. Every read then gets its default: back
    // image shown, no line, no title.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeaderLayout);
    try {
      // getString gives null when center_text is unset, which leaves the title empty.
      centerView.setText(a.getString(R.styleable.HeaderLayout_center_text));
      // The hasValue guard keeps the layout's own colour when unset, instead of getColor's 0
      // (transparent).
      if (a.hasValue(R.styleable.HeaderLayout_center_textcolor)) {
        centerView.setTextColor(a.getColor(R.styleable.HeaderLayout_center_textcolor, 0));
      }
      // The back image shows unless head_back is explicitly false.
      leftView.setVisibility(a.getBoolean(R.styleable.HeaderLayout_head_back, true) ? VISIBLE : GONE);
      Drawable left = a.getDrawable(R.styleable.HeaderLayout_left_image);
      if (left != null) {
        leftView.setImageDrawable(left);
      }
      // The right image and text are only made visible when given. Otherwise the layout's own
      // visibility stays.
      Drawable right = a.getDrawable(R.styleable.HeaderLayout_right_image);
      if (right != null) {
        rightView.setImageDrawable(right);
        rightView.setVisibility(VISIBLE);
      }
      String rightText = a.getString(R.styleable.HeaderLayout_right_text);
      if (rightText != null) {
        rightTextView.setText(rightText);
        rightTextView.setVisibility(VISIBLE);
      }
      if (a.hasValue(R.styleable.HeaderLayout_right_textcolor)) {
        rightTextView.setTextColor(a.getColor(R.styleable.HeaderLayout_right_textcolor, 0));
      }
      // The bottom line is hidden unless show_line is true.
      findViewById(R.id.line).setVisibility(a.getBoolean(R.styleable.HeaderLayout_show_line, false) ? VISIBLE : GONE);
    } finally {
      // Recycled in finally, so the TypedArray is released even when a read throws.
      a.recycle();
    }
  }

  public String getMidText() {
    CharSequence text = centerView.getText();
    return text == null ? null : text.toString();
  }

  public void setMidText(String text) {
    centerView.setText(text);
  }

  public View.OnClickListener getOnLeftImageViewClickListener() {
    return onLeftImageViewClickListener;
  }

  public void setOnLeftImageViewClickListener(View.OnClickListener listener) {
    // Kept in a field because the getter has no way to read the listener back from the view.
    onLeftImageViewClickListener = listener;
    leftView.setOnClickListener(listener);
  }

  public View.OnClickListener getOnRightImageViewClickListener() {
    return onRightImageViewClickListener;
  }

  /** The right image and the right text share one listener. */
  public void setOnRightImageViewClickListener(View.OnClickListener listener) {
    onRightImageViewClickListener = listener;
    rightView.setOnClickListener(listener);
    rightTextView.setOnClickListener(listener);
  }
}
