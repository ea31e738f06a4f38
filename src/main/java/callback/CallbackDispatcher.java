package callback;

import android.view.View;

/**
 * The click listener that binding classes build per clickable view: it hands the click back to
 * the binding with the view's source id.
 */
public final class CallbackDispatcher implements View.OnClickListener {
  final Listener mListener;
  final int mSourceId;

  public CallbackDispatcher(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    // The source id tells the binding which view was clicked, so one binding serves all of its
    // clickable views.
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }

  /** The same listener under the name some bindings implement. */
  public interface Callback extends Listener {
  }
}
