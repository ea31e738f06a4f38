package com.sollalia.drivingtest.app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import bindingadapters.BindingAdapters;
import com.sollalia.drivingtest.app.BR;
import com.sollalia.drivingtest.app.R;
import com.sollalia.drivingtest.app.data.bean.Examination;
import com.sollalia.drivingtest.app.data.bean.QuestionOption;
import com.sollalia.drivingtest.app.module.home.examination.ExaminationListViewModel;

/**
 * One question page: type label, number and question, picture, the four option rows coloured by
 * their select status (0 none, 1 chosen, 2 right, 3 wrong), the multiple-choice submit button while
 * unanswered, and the answer with its explanation once answered or in recite mode. The collect
 * icon, the option rows and the submit button pass their clicks to onItemClickListener.
 */
public class ItemExaminationBindingImpl extends ItemExaminationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Indexed by an option's select status 0..3; executeBindings maps a null or out-of-range status
   * to 0, so the index never leaves the array.
   */
  private static final String[] STATUS_COLORS = {"#FFEEEEEE", "#FF3CA4FF", "#FF2E9E44", "#FFE53935"};
  /**
   * Indexed by question type; entry 0 is blank, and a type outside 1..3 also shows blank text.
   */
  private static final String[] TYPE_NAMES = {"", "单选题", "多选题", "判断题"};

  @NonNull
  private final TextView typeView;
  @NonNull
  private final TextView questionView;
  @NonNull
  private final ImageView picView;
  @NonNull
  private final LinearLayout[] optionRows;
  @NonNull
  private final TextView[] optionLetters = new TextView[4];
  @NonNull
  private final TextView[] optionContents = new TextView[4];
  @NonNull
  private final LinearLayout explainLayout;
  @NonNull
  private final TextView answerView;
  @NonNull
  private final TextView explainView;

  public ItemExaminationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The binding array has 21 slots; the private constructor reads indices 1 to 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ItemExaminationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven observed slots: result 0, collected 1, the four option statuses 2 to 5, answer mode 6.
    // A registration index must stay below this count.
    super(bindingComponent, root, 7, (ImageView) bindings[3], (LinearLayout) bindings[5],
        (LinearLayout) bindings[8], (LinearLayout) bindings[11], (LinearLayout) bindings[14],
        (TextView) bindings[17]);
    // Clears the tags mapBindings used to find the views once the views are held in fields.
    for (Object view : bindings) {
      ((View) view).setTag(null);
    }
    this.typeView = (TextView) bindings[1];
    this.questionView = (TextView) bindings[2];
    this.picView = (ImageView) bindings[4];
    this.optionRows = new LinearLayout[]{llOption1, llOption2, llOption3, llOption4};
    for (int i = 0; i < 4; i++) {
      // Each option uses three consecutive slots: the row at 5+3i, the letter at 6+3i and the
      // content at 7+3i. For example, i = 2 gives 11, 12 and 13.
      optionLetters[i] = (TextView) bindings[6 + 3 * i];
      optionContents[i] = (TextView) bindings[7 + 3 * i];
    }
    this.explainLayout = (LinearLayout) bindings[18];
    this.answerView = (TextView) bindings[19];
    this.explainView = (TextView) bindings[20];
    setRootTag(root);
    // Marks the binding dirty and requests a pass, so the page binds before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit stands for everything, so any change rebinds the whole page.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((Examination) variable);
    } else if (BR.mViewModel == variableId) {
      setMViewModel((ExaminationListViewModel) variable);
    } else if (BR.onItemClickListener == variableId) {
      setOnItemClickListener((View.OnClickListener) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable Examination viewModel) {
    this.mViewModel = viewModel;
    markDirty(BR.viewModel);
  }

  @Override
  public void setMViewModel(@Nullable ExaminationListViewModel mViewModel) {
    this.mMViewModel = mViewModel;
    markDirty(BR.mViewModel);
  }

  @Override
  public void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener) {
    this.mOnItemClickListener = onItemClickListener;
    markDirty(BR.onItemClickListener);
  }

  private void markDirty(int fieldId) {
    synchronized(this) {
      // Uses the same single bit as invalidateAll, so a new item, view model or listener rebinds
      // every view.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(fieldId);
    super.requestRebind();
  }

  /** Any observed field (result, collected, the four option statuses, the answer mode) rebinds the page. */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Observable fields and LiveData report changes as BR._all. Any other id is ignored and
    // requests no rebind.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return;
      }
      // Cleared under the lock before the values are read. A change that arrives during this pass
      // sets the bit again and leads to another pass.
      mDirtyFlags = 0;
    }
    Examination item = mViewModel;
    ExaminationListViewModel page = mMViewModel;
    View.OnClickListener click = mOnItemClickListener;
    ObservableInt result = item != null ? item.getResult() : null;
    ObservableBoolean collected = item != null ? item.getCollected() : null;
    MutableLiveData<Boolean> answerMode = page != null ? page.getAnswerMode() : null;
    // Passing null drops the earlier registration, so a recycled row stops observing the previous
    // item.
    updateRegistration(0, result);
    updateRegistration(1, collected);
    updateLiveDataRegistration(6, answerMode);
    int resultValue = result != null ? result.get() : 0;
    // Recite mode holds only when answer mode is explicitly false. A null or true value, or a
    // missing view model, counts as answering.
    boolean reciting = answerMode != null && Boolean.FALSE.equals(answerMode.getValue());
    int type = item != null ? item.getQuestionType() : 0;

    ivCollect.setOnClickListener(click);
    tvSubmit.setOnClickListener(click);
    ivCollect.setImageResource(collected != null && collected.get() ? R.drawable.item_examination_star_s : R.drawable.item_examination_star_n);
    TextViewBindingAdapter.setText(typeView, type > 0 && type < TYPE_NAMES.length ? TYPE_NAMES[type] : "");
    TextViewBindingAdapter.setText(questionView, item != null ? item.getNumber() + ". " + item.getQuestion() : null);
    BindingAdapters.loadQuestionImage(picView, item != null ? item.getPic() : null);
    // With no item, four nulls hide every row and clear its texts.
    QuestionOption[] options = item != null
        ? new QuestionOption[]{item.getOption1(), item.getOption2(), item.getOption3(), item.getOption4()}
        : new QuestionOption[4];
    for (int i = 0; i < 4; i++) {
      QuestionOption option = options[i];
      MutableLiveData<Integer> status = option != null ? option.getSelectStatus() : null;
      updateLiveDataRegistration(2 + i, status);
      Integer statusValue = status != null ? status.getValue() : null;
      // For example, a status of 7 or null binds as 0 and draws the unselected colour.
      int s = statusValue != null && statusValue >= 0 && statusValue < 4 ? statusValue : 0;
      String content = option != null ? option.getContent() : null;
      // A row whose content is null or empty is GONE rather than INVISIBLE, so it takes no space.
      optionRows[i].setVisibility(content != null && !content.isEmpty() ? View.VISIBLE : View.GONE);
      optionRows[i].setOnClickListener(click);
      TextViewBindingAdapter.setText(optionLetters[i], option != null ? option.getOption() : null);
      optionLetters[i].setBackgroundColor(Color.parseColor(STATUS_COLORS[s]));
      // The dark text is used only on the unselected background; the coloured statuses use white.
      optionLetters[i].setTextColor(s == 0 ? 0xFF333333 : 0xFFFFFFFF);
      TextViewBindingAdapter.setText(optionContents[i], content);
    }
    // Shown only for type 2 while result is still 0. An answered question hides it.
    tvSubmit.setVisibility(type == 2 && resultValue == 0 ? View.VISIBLE : View.GONE);
    // Shown when result is not 0 or in recite mode, and never when there is no item.
    explainLayout.setVisibility(item != null && (resultValue != 0 || reciting) ? View.VISIBLE : View.GONE);
    TextViewBindingAdapter.setText(answerView, item != null ? "答案：" + item.getAnswer() : null);
    TextViewBindingAdapter.setText(explainView, item != null && item.getExplanation() != null ? "解析：" + item.getExplanation() : null);
  }

  /**
   * Starts with every bit set; invalidateAll in the constructor then sets it to 1. Either value is
   * non-zero, so the first pass binds.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
