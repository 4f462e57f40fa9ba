/*
 * Binds a ride-news detail screen to three variables (a chart value control, a news detail and a
 * news view model) and to two included layouts. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, re-reads
 * just the values whose bits are set, and writes text, colours, visibility and activated state to
 * the captured views. Each observable that the chart control exposes is registered under its own
 * local field id, so a change to one value refreshes only the views that depend on it. Clicks on
 * seven views come back through handleClick, which forwards them to the chart control or the view
 * model.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import tw.com.prinevia.ridelifegc.BR;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.model.cycling.CyclingRelatedRecord;
import tw.com.prinevia.ridelifegc.model.cycling.Record;
import tw.com.prinevia.ridelifegc.model.news.NewsDetail;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel;
import tw.com.prinevia.ridelifegc.ui.news.chart.ChartValueControl;

/**
 * Implements ClickBinder.ClickCallback so it can pass itself to each ClickBinder built in the
 * constructor, and so receive every wired click in handleClick together with that binder's source
 * id.
 */
public class ActivityBikingNewsBindingImpl extends ActivityBikingNewsBinding implements ClickBinder.ClickCallback {

    /**
     * Table of the two included layouts, keyed by the slot of the view that hosts each one. Its
     * size of 39 must equal the slot count that the public constructor passes to mapBindings, or
     * the includes land in the wrong array slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have a layout id but no binding expression, mapped to the array slots that follow
     * the tagged and included ones. The private constructor casts these slots by position, so
     * renumbering an entry here means changing the matching cast there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 39 slots in all: 0 to 25 for tagged views, 26 and 27 for the two include bindings, and
        // 28 to 38 for id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // The view in slot 24, cast to a CoordinatorLayout in the constructor, hosts
        // news_comment_layout. That include's binding object goes to slot 27 and is cast to
        // NewsCommentBinding.
        sIncludes.setIncludes(
                24, new String[] {"news_comment_layout"},
                new int[] {27}, new int[] {R.layout.news_comment_layout});
        // Slot 25, the collapsing toolbar layout, hosts biking_news_map_area. Its binding sits in
        // slot 26 and is cast to BikingNewsMapAreaBinding.
        sIncludes.setIncludes(
                25, new String[] {"biking_news_map_area"},
                new int[] {26}, new int[] {R.layout.biking_news_map_area});
        // Slots 28 to 38 are only captured and passed to the base class. No write in
        // executeBindings touches the chart in slot 35, the web views in 28 and 29, or the
        // recycler in 38.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sharedWebSimple, 28);
        sViewsWithIds.put(R.id.sharedWebFull, 29);
        sViewsWithIds.put(R.id.biking_news_map_layout, 30);
        sViewsWithIds.put(R.id.biking_news_map_line, 31);
        sViewsWithIds.put(R.id.biking_news_map_line2, 32);
        sViewsWithIds.put(R.id.linearLayout5, 33);
        sViewsWithIds.put(R.id.view1, 34);
        sViewsWithIds.put(R.id.biking_news_chart, 35);
        sViewsWithIds.put(R.id.biking_news_app_bar, 36);
        sViewsWithIds.put(com.zaldemex.giant.R.id.toolbar, 37);
        sViewsWithIds.put(R.id.biking_news_bottom_recycler, 38);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mActionCallbackSix;
    @Nullable
    private final View.OnClickListener mActionCallbackSeven;
    @Nullable
    private final View.OnClickListener mActionCallbackFour;
    @Nullable
    private final View.OnClickListener mActionCallbackFive;
    @Nullable
    private final View.OnClickListener mActionCallbackTwo;
    @Nullable
    private final View.OnClickListener mActionCallbackThree;
    /**
     * All seven listener fields are final and built once in the constructor. Each full rebind
     * re-attaches the same objects, and every click reads the current variable when it happens,
     * not when the listener was made.
     */
    @Nullable
    private final View.OnClickListener mActionCallbackOne;
    /**
     * Pending-change bits, read and written only inside synchronized(this). Bit n for n from 0 to
     * 23 marks the observable registered under local field id n. 0x1000000 marks the news detail,
     * 0x2000000 the view model, and 0x4000000 a full rebind. The all-ones start value is replaced
     * by the constructor's invalidateAll before any pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second flag word. invalidateAll and executeBindings both clear it, and hasPendingBindings
     * checks it. Its start value of -1 makes hasPendingBindings report work until the first
     * invalidateAll.
     */
    private long mDirtyFlags2 = -1L;

    /**
     * mapBindings walks the root view and fills the 39-slot array from the binding tags, the id
     * table and the include table. The private constructor then casts each slot to its view type.
     */
    public ActivityBikingNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The 24 passed to the base constructor is the number of local field ids available for
     * observable registration. It must cover ids 0 to 23, which onFieldChange switches on and
     * executeBindings registers. The casts follow the base class's parameter order, so one slot
     * moved here must move there too.
     */
    private ActivityBikingNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 24,
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (android.widget.LinearLayout) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (com.google.android.material.appbar.AppBarLayout) bindings[36],
                (androidx.appcompat.widget.AppCompatImageButton) bindings[23], (androidx.recyclerview.widget.RecyclerView) bindings[38],
                (androidx.appcompat.widget.AppCompatTextView) bindings[13], (android.widget.LinearLayout) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (com.github.mikephil.charting.charts.LineChart) bindings[35], (NewsCommentBinding) bindings[27], (androidx.appcompat.widget.AppCompatTextView) bindings[17],
                (android.widget.LinearLayout) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[16], (BikingNewsMapAreaBinding) bindings[26],
                (com.baidu.mapapi.map.MapView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[30],
                (androidx.constraintlayout.widget.Guideline) bindings[31], (androidx.constraintlayout.widget.Guideline) bindings[32],
                (androidx.appcompat.widget.AppCompatImageButton) bindings[22], (androidx.appcompat.widget.AppCompatTextView) bindings[21],
                (android.widget.LinearLayout) bindings[19], (androidx.appcompat.widget.AppCompatTextView) bindings[20],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[24], (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (android.widget.LinearLayout) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[25],
                (android.widget.LinearLayout) bindings[33], (tw.com.prinevia.ridelifegc.widget.HorizontalScrollWebView) bindings[29],
                (tw.com.prinevia.ridelifegc.widget.HorizontalScrollWebView) bindings[28], (androidx.appcompat.widget.Toolbar) bindings[37],
                (android.view.View) bindings[34], (android.view.View) bindings[14], (android.view.View) bindings[10],
                (android.view.View) bindings[6], (android.view.View) bindings[18]);
        // Slots 0 to 25 were found through their binding tags. Each captured view's tag is reset
        // to null here, one line per view that has a binding expression.
        this.coordinatorLayout.setTag(null);
        this.titleText.setTag(null);
        this.titleLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.bikingNewsBack.setTag(null);
        this.timeText.setTag(null);
        this.timeLayout.setTag(null);
        this.timeLabel.setTag(null);
        this.rightText.setTag(null);
        this.rightLayout.setTag(null);
        this.rightLabel.setTag(null);
        this.bikingNewsMapFull.setTag(null);
        this.bikingNewsMoreOptions.setTag(null);
        this.shareText.setTag(null);
        this.shareLayout.setTag(null);
        this.shareLabel.setTag(null);
        this.commentLayout.setTag(null);
        this.commentText.setTag(null);
        this.likeLayout.setTag(null);
        this.likeText.setTag(null);
        this.likeIcon.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.divider2.setTag(null);
        this.divider3.setTag(null);
        this.divider4.setTag(null);
        this.divider5.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to this
        // binding object.
        setRootTag(root);
        // listeners
        mActionCallbackSix = new ClickBinder(this, 6);
        // Each ClickBinder carries a source id that handleClick switches on. Ids 1 to 7 must
        // stay in step with the cases there and with the views wired at the full-rebind step.
        mActionCallbackSeven = new ClickBinder(this, 7);
        mActionCallbackFour = new ClickBinder(this, 4);
        mActionCallbackFive = new ClickBinder(this, 5);
        mActionCallbackTwo = new ClickBinder(this, 2);
        mActionCallbackThree = new ClickBinder(this, 3);
        mActionCallbackOne = new ClickBinder(this, 1);
        // Runs after every listener field is assigned. The full-rebind pass it schedules attaches
        // those listeners, and a listener still null at that point would be set on its view as
        // null.
        invalidateAll();
    }

    /**
     * Reports pending work if either flag word is non-zero, or if either included binding has its
     * own pending work. A change that only touches an include therefore still counts as pending
     * here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags2 != 0) {
                return true;
            }
        }
        // The includes are queried after this binding's lock has been released.
        if (bikingNewsMapArea.hasPendingBindings()) {
            return true;
        }
        if (titleBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x4000000 instead of OR-ing it in, dropping any other pending bits. This loses
     * nothing: every mask tested in executeBindings contains 0x4000000, so the next pass
     * re-evaluates every value anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000000L;
            mDirtyFlags2 = 0;
        }
        // Each include gets its own full invalidation. This binding runs their passes through
        // executeBindingsOn at the end of executeBindings, after passing the view model to them.
        bikingNewsMapArea.invalidateAll();
        titleBarInclude.invalidateAll();
        requestRebind();
    }
    /**
     * Routes a variable by its BR id: 36 for the chart control, 59 for the news detail and 93 for
     * the view model. These are the same ids each setter passes to notifyPropertyChanged. Any
     * other id returns false and changes nothing. A value of the wrong type fails its cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            setChartPresenter((tw.com.prinevia.ridelifegc.ui.news.chart.ChartValueControl) variable);
        }
        else if (59 == variableId) {
            setNewsDetail((tw.com.prinevia.ridelifegc.model.news.NewsDetail) variable);
        }
        else if (93 == variableId) {
            setPresenter((tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Unlike the other two setters, this one registers the value itself as an observable under
     * local id 4. A BR._all notification from the control then sets 0x10 without this setter being
     * called again. Passing null unregisters it, and the next pass writes defaults: empty text,
     * GONE sections, average titles and the standardTextColor3 colour.
     */
    @Override
    public void setChartPresenter(@Nullable tw.com.prinevia.ridelifegc.ui.news.chart.ChartValueControl ChartPresenter) {
        updateRegistration(4, ChartPresenter);
        this.mChartPresenter = ChartPresenter;
        synchronized(this) {
            // 0x10 is in every chart-related mask in executeBindings, so this one bit makes the
            // next pass re-read every chart value, re-register ids 0 to 23 except 16, 17 and 22,
            // and re-apply the section visibility.
            mDirtyFlags |= 0x10L;
        }
        // Notifies callbacks registered on this binding object under id 36. Updating these views
        // is left to the requestRebind that follows.
        notifyPropertyChanged(36);
        // Schedules a pass instead of running one now. Several setters called in a row therefore
        // share one executeBindings, since each only ORs its own bit in.
        super.requestRebind();
    }
    /**
     * Stores the detail without registering it for change callbacks. A later change inside the
     * same object reaches the more-options button only through another call here or a full
     * invalidation.
     */
    @Override
    public void setNewsDetail(@Nullable tw.com.prinevia.ridelifegc.model.news.NewsDetail NewsDetail) {
        this.mNewsDetail = NewsDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Also stores the value without registering it. The record-state LiveData obtained from this
     * view model is registered on its own, under id 16, inside executeBindings.
     */
    @Override
    public void setPresenter(@Nullable tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both includes so their LiveData bindings use the same lifecycle. The
     * LiveData that this binding registers under id 16 also needs an owner before it delivers
     * value changes.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bikingNewsMapArea.setLifecycleOwner(lifecycleOwner);
        titleBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under a local field id notifies. Each case casts the
     * object to the type used for that id and ORs in bit 1 << id. Returning true asks for a
     * rebind. The mapping from id to source is set by the updateRegistration calls in
     * executeBindings: id 0, for example, holds chartPresenter.getAltitudeText().
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCadenceTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLineVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCadenceFlag((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeChartViewModel((tw.com.prinevia.ridelifegc.ui.news.chart.ChartValueControl) object, fieldId);
            case 5 :
                return onChangeViewModelHrFlag((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePowerFlag((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelMoreOptions((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSpeedFlag((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelChartVisible((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelHrSelected((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelSpeedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCadenceVisible((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelPowerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelPowerVisible((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelSpeedVisible((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeRecordResource((LiveData<CyclingRelatedRecord>) object, fieldId);
            case 17 :
                return onChangeMapAreaBinding((BikingNewsMapAreaBinding) object, fieldId);
            case 18 :
                return onChangeViewModelAltitudeFlag((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelPowerFocus((ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelGainVisible((ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelAltitudeSelected((ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeCommentBinding((NewsCommentBinding) object, fieldId);
            case 23 :
                return onChangeViewModelCadenceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 23 are never registered by this binding and report no change.
        return false;
    }
    /**
     * Reached through id 0, the altitude text field. Only BR._all marks anything dirty; a
     * notification for a specific property id returns false, and no rebind follows. Bit 0x1 is in
     * mask 0x4000011 alone, so only titleText's text is refreshed.
     */
    private boolean onChangeViewModelCadenceTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCadenceTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through id 1, the heart-rate text field. Bit 0x2 appears only in 0x4000012, which
     * re-reads the string and writes it to rightText.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through id 2, the cadenceVisible flag. Bit 0x4 selects timeLabel's title through
     * mask 0x4000014: the cadence title when true, the average-cadence title when false.
     */
    private boolean onChangeViewModelLineVisible(ObservableBoolean ViewModelLineVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through id 3, the hrVisible flag. Bit 0x8 re-picks rightLabel's title, choosing
     * between the heart-rate and average-heart-rate strings, through mask 0x4000018.
     */
    private boolean onChangeViewModelCadenceFlag(ObservableBoolean ViewModelCadenceFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through id 4, the chart control itself. Bit 0x10 is the same bit that
     * setChartPresenter sets, so one BR._all from the control refreshes every chart-derived view
     * in the next pass.
     */
    private boolean onChangeChartViewModel(tw.com.prinevia.ridelifegc.ui.news.chart.ChartValueControl ChartViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through id 5, the powerVisible flag. Bit 0x20 re-picks shareLabel's title through
     * mask 0x4000030.
     */
    private boolean onChangeViewModelHrFlag(ObservableBoolean ViewModelHrFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through id 6, the powerSelected flag. Bit 0x40 re-applies shareLayout's activated
     * state through mask 0x4000050.
     */
    private boolean onChangePowerFlag(ObservableBoolean PowerFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through id 7, the altitudeVisible flag. Bit 0x80 re-picks subtitleText's title
     * through mask 0x4000090; false gives the gain-altitude title.
     */
    private boolean onChangeViewModelMoreOptions(ObservableBoolean ViewModelMoreOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through id 8, the hrFocus flag. Bit 0x100 recolours rightText through mask
     * 0x4000110.
     */
    private boolean onChangeViewModelSpeedFlag(ObservableBoolean ViewModelSpeedFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through id 9, the cadenceFocus flag. Bit 0x200 recolours timeText through mask
     * 0x4000210.
     */
    private boolean onChangeViewModelChartVisible(ObservableBoolean ViewModelChartVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through id 10, the hrSelected flag. Bit 0x400 re-applies rightLayout's activated
     * state.
     */
    private boolean onChangeViewModelHrSelected(ObservableBoolean ViewModelHrSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through id 11, the speed text field. Bit 0x800 rewrites commentText's text through
     * mask 0x4000810.
     */
    private boolean onChangeViewModelSpeedText(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through id 12, the altitudeFocus flag. Bit 0x1000 recolours titleText through mask
     * 0x4001010.
     */
    private boolean onChangeViewModelCadenceVisible(ObservableBoolean ViewModelCadenceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through id 13, the power text field. Bit 0x2000 rewrites shareText's text through
     * mask 0x4002010.
     */
    private boolean onChangeViewModelPowerText(androidx.databinding.ObservableField<java.lang.String> ViewModelPowerText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through id 14, the speedFocus flag. Bit 0x4000 recolours commentText through mask
     * 0x4004010.
     */
    private boolean onChangeViewModelPowerVisible(ObservableBoolean ViewModelPowerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through id 15, the speedSelected flag. Bit 0x8000 re-applies likeLayout's activated
     * state through mask 0x4008010.
     */
    private boolean onChangeViewModelSpeedVisible(ObservableBoolean ViewModelSpeedVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through id 16, the view model's record-state LiveData, each time its value changes.
     * Bit 0x10000 is outside the chart mask 0x4bcffff, so the pass skips every chart block and
     * only re-derives the sport type that decides the map and like-icon visibility.
     */
    private boolean onChangeRecordResource(LiveData<CyclingRelatedRecord> RecordResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapAreaBinding(BikingNewsMapAreaBinding MapAreaBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through id 18, the cadenceSelected flag. Bit 0x40000 re-applies timeLayout's
     * activated state through mask 0x4040010.
     */
    private boolean onChangeViewModelAltitudeFlag(ObservableBoolean ViewModelAltitudeFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through id 19, the powerFocus flag. Bit 0x80000 recolours shareText through mask
     * 0x4080010.
     */
    private boolean onChangeViewModelPowerFocus(ObservableBoolean ViewModelPowerFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through id 20, the speedVisible flag. Bit 0x100000 re-picks likeText's title through
     * mask 0x4100010.
     */
    private boolean onChangeViewModelGainVisible(ObservableBoolean ViewModelGainVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through id 21, the altitudeSelected flag. Bit 0x200000 re-applies titleLayout's
     * activated state through mask 0x4200010.
     */
    private boolean onChangeViewModelAltitudeSelected(ObservableBoolean ViewModelAltitudeSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentBinding(NewsCommentBinding CommentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through id 23, the cadence text field. Bit 0x800000 rewrites timeText's text through
     * mask 0x4800010.
     */
    private boolean onChangeViewModelCadenceText(androidx.databinding.ObservableField<java.lang.String> ViewModelCadenceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * One binding pass. It takes the dirty bits, computes each needed value from the current
     * variables, writes only the views whose masks meet the snapshot, and then runs both includes.
     * Each mask joins 0x4000000 (full rebind), the bit of the variable the value comes from, and
     * the bit of the observable it reads. A full pass therefore touches every bound view, and a
     * single observable change touches only its own view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step matters for changes made while views
        // are being written. Such a change sets fresh bits and schedules another pass instead of
        // being lost, and a bit is never handled twice.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags2 = 0;
        }
        // Each variable is read once here, and the rest of the pass uses these locals. A setter
        // that runs mid-pass takes effect in the pass its own bit schedules.
        tw.com.prinevia.ridelifegc.ui.news.chart.ChartValueControl chartPresenter = mChartPresenter;
        tw.com.prinevia.ridelifegc.model.news.NewsDetail newsDetail = mNewsDetail;
        tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel presenter = mPresenter;
        // Every local starts at a default: null text, false flags, colour 0 and visibility 0,
        // which is View.VISIBLE. Each value is written to a view only under the same mask as the
        // block that computes it, so the defaults reach a view only when the source they stand for
        // is null.
        tw.com.prinevia.ridelifegc.model.cycling.Record recordStateGetRecord = null;
        boolean chartPresenterHasAltitudeData = false;
        boolean chartPresenterHasCadenceData = false;
        boolean chartPresenterHasPowerData = false;
        boolean chartPresenterHasHrData = false;
        androidx.databinding.ObservableField<java.lang.String> chartPresenterAltitudeText = null;
        java.lang.String chartPresenterAltitudeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> chartPresenterHrText = null;
        java.lang.String chartPresenterHrTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> chartPresenterSpeedText = null;
        java.lang.String chartPresenterSpeedTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> chartPresenterPowerText = null;
        java.lang.String chartPresenterPowerTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> chartPresenterCadenceText = null;
        java.lang.String chartPresenterCadenceTextGet = null;
        ObservableBoolean chartPresenterCadenceVisible = null;
        boolean chartPresenterCadenceVisibleGet = false;
        java.lang.String cadenceTitle = null;
        ObservableBoolean chartPresenterHrVisible = null;
        boolean chartPresenterHrVisibleGet = false;
        java.lang.String hrTitle = null;
        ObservableBoolean chartPresenterPowerVisible = null;
        boolean chartPresenterPowerVisibleGet = false;
        java.lang.String powerTitle = null;
        ObservableBoolean chartPresenterAltitudeVisible = null;
        boolean chartPresenterAltitudeVisibleGet = false;
        java.lang.String altitudeTitle = null;
        ObservableBoolean chartPresenterSpeedVisible = null;
        boolean chartPresenterSpeedVisibleGet = false;
        java.lang.String speedTitle = null;
        ObservableBoolean chartPresenterPowerSelected = null;
        boolean chartPresenterPowerSelectedGet = false;
        ObservableBoolean chartPresenterHrSelected = null;
        boolean chartPresenterHrSelectedGet = false;
        ObservableBoolean chartPresenterSpeedSelected = null;
        boolean chartPresenterSpeedSelectedGet = false;
        ObservableBoolean chartPresenterCadenceSelected = null;
        boolean chartPresenterCadenceSelectedGet = false;
        ObservableBoolean chartPresenterAltitudeSelected = null;
        boolean chartPresenterAltitudeSelectedGet = false;
        ObservableBoolean chartPresenterHrFocus = null;
        boolean chartPresenterHrFocusGet = false;
        int hrTextColor = 0;
        ObservableBoolean chartPresenterCadenceFocus = null;
        boolean chartPresenterCadenceFocusGet = false;
        int cadenceTextColor = 0;
        ObservableBoolean chartPresenterAltitudeFocus = null;
        boolean chartPresenterAltitudeFocusGet = false;
        int altitudeTextColor = 0;
        ObservableBoolean chartPresenterSpeedFocus = null;
        boolean chartPresenterSpeedFocusGet = false;
        int speedTextColor = 0;
        ObservableBoolean chartPresenterPowerFocus = null;
        boolean chartPresenterPowerFocusGet = false;
        int powerTextColor = 0;
        int altitudeVisibility = 0;
        int cadenceVisibility = 0;
        int powerVisibility = 0;
        int hrVisibility = 0;
        boolean newsDetailShowMoreOptions = false;
        LiveData<CyclingRelatedRecord> presenterRecordState = null;
        tw.com.prinevia.ridelifegc.model.cycling.CyclingRelatedRecord presenterRecordStateGetValue = null;
        // Stays 0 when the view model, its LiveData, the LiveData's value or the record is null.
        // Both type tests below are then false.
        byte recordStateGetRecordGetType = 0;
        boolean recordTypeIsThree = false;
        boolean recordTypeIsTwo = false;
        boolean chartPresenterHasCadenceOrHrData = false;
        boolean chartPresenterHasAltitudeOrCadenceData = false;
        boolean chartPresenterHasAnyData = false;
        int cadenceOrHrVisibility = 0;
        int anyDataVisibility = 0;

        // 0x4bcffff combines the full-rebind bit with every chart-related bit. When only the
        // news-detail, view-model or record-state bits are set, the whole chart section is
        // skipped.
        if ((dirtyFlags & 0x4bcffffL) != 0) {

            // Example: a new altitude string sets only 0x1. Since 0x1 & 0x4000011 is non-zero, the
            // text is re-read and titleText is updated, while every other chart block below fails
            // its mask and is skipped.
            if ((dirtyFlags & 0x4000011L) != 0) {

                    if (chartPresenter != null) {
                        // read chartPresenter.altitudeText
                        chartPresenterAltitudeText = chartPresenter.getAltitudeText();
                    }
                    // Moves local id 0 to the current altitude field. The listener on any earlier
                    // field is dropped, and a null control leaves id 0 with nothing registered.
                    updateRegistration(0, chartPresenterAltitudeText);

                if (chartPresenterAltitudeText != null) {
                    // read chartPresenter.altitudeText.get()
                    chartPresenterAltitudeTextGet = chartPresenterAltitudeText.get();
                }
            }
            // 0x4000010 depends only on the control itself. The four has-data answers are not
            // observed, so they are re-read only when a new control is set, when the control sends
            // BR._all, or on a full rebind.
            if ((dirtyFlags & 0x4000010L) != 0) {

                    if (chartPresenter != null) {
                        // read chartPresenter.hasAltitudeData()
                        chartPresenterHasAltitudeData = chartPresenter.hasAltitudeData();
                        // read chartPresenter.hasCadenceData()
                        chartPresenterHasCadenceData = chartPresenter.hasCadenceData();
                        // read chartPresenter.hasPowerData()
                        chartPresenterHasPowerData = chartPresenter.hasPowerData();
                        // read chartPresenter.hasHrData()
                        chartPresenterHasHrData = chartPresenter.hasHrData();
                    }
                if((dirtyFlags & 0x4000010L) != 0) {
                    if(chartPresenterHasAltitudeData) {
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                }
                if((dirtyFlags & 0x4000010L) != 0) {
                    if(chartPresenterHasCadenceData) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                if((dirtyFlags & 0x4000010L) != 0) {
                    if(chartPresenterHasPowerData) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                if((dirtyFlags & 0x4000010L) != 0) {
                    if(chartPresenterHasHrData) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                    // read chartPresenter.hasAltitudeData() ? View.VISIBLE : View.GONE
                    altitudeVisibility = chartPresenterHasAltitudeData ? 0x00000000 : 0x00000008;
                    // read chartPresenter.hasCadenceData() ? View.VISIBLE : View.GONE
                    cadenceVisibility = chartPresenterHasCadenceData ? 0x00000000 : 0x00000008;
                    // read chartPresenter.hasPowerData() ? View.VISIBLE : View.GONE
                    powerVisibility = chartPresenterHasPowerData ? 0x00000000 : 0x00000008;
                    // read chartPresenter.hasHrData() ? View.VISIBLE : View.GONE
                    hrVisibility = chartPresenterHasHrData ? 0x00000000 : 0x00000008;
            }
            // Heart-rate text is handled like altitude: id 1 follows the current field, and its
            // string goes to rightText.
            if ((dirtyFlags & 0x4000012L) != 0) {

                    if (chartPresenter != null) {
                        // read chartPresenter.hrText
                        chartPresenterHrText = chartPresenter.getHrText();
                    }
                    updateRegistration(1, chartPresenterHrText);

                if (chartPresenterHrText != null) {
                    // read chartPresenter.hrText.get()
                    chartPresenterHrTextGet = chartPresenterHrText.get();
                }
            }
            // cadenceVisible chooses between two resource strings for timeLabel. A null control or
            // field leaves the flag false, which gives the average-cadence title.
            if ((dirtyFlags & 0x4000014L) != 0) {

                    if (chartPresenter != null) {
                        // read chartPresenter.cadenceVisible
                        chartPresenterCadenceVisible = chartPresenter.getCadenceVisible();
                    }
                    updateRegistration(2, chartPresenterCadenceVisible);

                if (chartPresenterCadenceVisible != null) {
                    // read chartPresenter.cadenceVisible.get()
                    chartPresenterCadenceVisibleGet = chartPresenterCadenceVisible.get();
                }
                if((dirtyFlags & 0x4000014L) != 0) {
                    if(chartPresenterCadenceVisibleGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read chartPresenter.cadenceVisible.get() ? @string/bikingNewsChartCadenceTitle : @string/bikingNewsChartAvgCadenceTitle
                    cadenceTitle = chartPresenterCadenceVisibleGet ? timeLabel.getResources().getString(R.string.bikingNewsChartCadenceTitle) : timeLabel.getResources().getString(R.string.bikingNewsChartAvgCadenceTitle);
            }
            // hrVisible sets rightLabel's title the same way: true gives the heart-rate title, and
            // false or null gives the average-heart-rate title.
            if ((dirtyFlags & 0x4000018L) != 0) {

                    if (chartPresenter != null) {
                        // read chartPresenter.hrVisible
                        chartPresenterHrVisible = chartPresenter.getHrVisible();
                    }
                    updateRegistration(3, chartPresenterHrVisible);

                if (chartPresenterHrVisible != null) {
                    // read chartPresenter.hrVisible.get()
                    chartPresenterHrVisibleGet = chartPresenterHrVisible.get();
                }
                if((dirtyFlags & 0x4000018L) != 0) {
                    if(chartPresenterHrVisibleGet) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                    // read chartPresenter.hrVisible.get() ? @string/bikingNewsChartHrTitle : @string/bikingNewsChartAvgHrTitle
                    hrTitle = chartPresenterHrVisibleGet ? rightLabel.getResources().getString(R.string.bikingNewsChartHrTitle) : rightLabel.getResources().getString(R.string.bikingNewsChartAvgHrTitle);
            }
            // powerVisible sets shareLabel's title the same way, between the power and
            // average-power strings.
            if ((dirtyFlags & 0x4000030L) != 0) {

                    if (chartPresenter != null) {
                        // read chartPresenter.powerVisible
                        chartPresenterPowerVisible = chartPresenter.getPowerVisible();
                    }
                    updateRegistration(5, chartPresenterPowerVisible);

                if (chartPresenterPowerVisible != null) {
                    // read chartPresenter.powerVisible.get()
                    chartPresenterPowerVisibleGet = chartPresenterPowerVisible.get();
                }
                if((dirtyFlags & 0x4000030L) != 0) {
                    if(chartPresenterPowerVisibleGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read chartPresenter.powerVisible.get() ? @string/bikingNewsChartPowerTitle : @string/bikingNewsChartAvgPowerTitle
                    powerTitle = chartPresenterPowerVisibleGet ? shareLabel.getResources().getString(R.string.bikingNewsChartPowerTitle) : shareLabel.getResources().getString(R.string.bikingNewsChartAvgPowerTitle);
            }
            // powerSelected is only read here. Its value drives shareLayout's activated state
            // further down.
            if ((dirtyFlags & 0x4000050L) != 0) {

                    if (chartPresenter != null) {
                        // read chartPresenter.powerSelected
                        chartPresenterPowerSelected = chartPresenter.getPowerSelected();
                    }
                    updateRegistration(6, chartPresenterPowerSelected);

                if (chartPresenterPowerSelected != null) {
                    // read chartPresenter.powerSelected.get()
                    chartPresenterPowerSelectedGet = chartPresenterPowerSelected.get();
                }
            }
            // altitudeVisible sets subtitleText's title. False, including a null control, gives
            // the gain-altitude title instead of the altitude title.
            if ((dirtyFlags & 0x4000090L) != 0) {

                    if (chartPresenter != null) {
                        // read chartPresenter.altitudeVisible
                        chartPresenterAltitudeVisible = chartPresenter.getAltitudeVisible();
                    }
                    updateRegistration(7, chartPresenterAltitudeVisible);

                if (chartPresenterAltitudeVisible != null) {
                    // read chartPresenter.altitudeVisible.get()
                    chartPresenterAltitudeVisibleGet = chartPresenterAltitudeVisible.get();
                }
                if((dirtyFlags & 0x4000090L) != 0) {
                    if(chartPresenterAltitudeVisibleGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // read chartPresenter.altitudeVisible.get() ? @string/bikingNewsChartAltitudeTitle : @string/bikingNewsChartGainAltitudeTitle
                    altitudeTitle = chartPresenterAltitudeVisibleGet ? subtitleText.getResources().getString(R.string.bikingNewsChartAltitudeTitle) : subtitleText.getResources().getString(R.string.bikingNewsChartGainAltitudeTitle);
            }
            // hrFocus picks rightText's colour. When true it uses the heart-rate line colour,
            // otherwise standardTextColor3. getColorFromResource resolves the colour through
            // rightText's context on every pass.
            if ((dirtyFlags & 0x4000110L) != 0) {

                    if (chartPresenter != null) {
                        // read chartPresenter.hrFocus
                        chartPresenterHrFocus = chartPresenter.getHrFocus();
                    }
                    updateRegistration(8, chartPresenterHrFocus);

                if (chartPresenterHrFocus != null) {
                    // read chartPresenter.hrFocus.get()
                    chartPresenterHrFocusGet = chartPresenterHrFocus.get();
                }
                if((dirtyFlags & 0x4000110L) != 0) {
                    if(!chartPresenterHrFocusGet) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }
                    // read chartPresenter.hrFocus.get() ? @color/newsChartHrLineColor : @color/standardTextColor3
                    hrTextColor = chartPresenterHrFocusGet ? getColorFromResource(rightText, R.color.newsChartHrLineColor) : getColorFromResource(rightText, R.color.standardTextColor3);
            }
            // cadenceFocus picks timeText's colour in the same way, using the cadence line colour
            // when true.
            if ((dirtyFlags & 0x4000210L) != 0) {

                    if (chartPresenter != null) {
                        // read chartPresenter.cadenceFocus
                        chartPresenterCadenceFocus = chartPresenter.getCadenceFocus();
                    }
                    updateRegistration(9, chartPresenterCadenceFocus);

                if (chartPresenterCadenceFocus != null) {
                    // read chartPresenter.cadenceFocus.get()
                    chartPresenterCadenceFocusGet = chartPresenterCadenceFocus.get();
                }
                if((dirtyFlags & 0x4000210L) != 0) {
                    if(chartPresenterCadenceFocusGet) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                    // read chartPresenter.cadenceFocus.get() ? @color/newsChartCadenceLineColor : @color/standardTextColor3
                    cadenceTextColor = chartPresenterCadenceFocusGet ? getColorFromResource(timeText, R.color.newsChartCadenceLineColor) : getColorFromResource(timeText, R.color.standardTextColor3);
            }
            // hrSelected is only read here. It feeds rightLayout's activated state.
            if ((dirtyFlags & 0x4000410L) != 0) {

                    if (chartPresenter != null) {
                        // read chartPresenter.hrSelected
                        chartPresenterHrSelected = chartPresenter.getHrSelected();
                    }
                    updateRegistration(10, chartPresenterHrSelected);

                if (chartPresenterHrSelected != null) {
                    // read chartPresenter.hrSelected.get()
                    chartPresenterHrSelectedGet = chartPresenterHrSelected.get();
                }
            }
            // The speed text goes to commentText. Id 11 follows whichever field the current
            // control returns.
            if ((dirtyFlags & 0x4000810L) != 0) {

                    if (chartPresenter != null) {
                        // read chartPresenter.speedText
                        chartPresenterSpeedText = chartPresenter.getSpeedText();
                    }
                    updateRegistration(11, chartPresenterSpeedText);

                if (chartPresenterSpeedText != null) {
                    // read chartPresenter.speedText.get()
                    chartPresenterSpeedTextGet = chartPresenterSpeedText.get();
                }
            }
            // altitudeFocus picks titleText's colour: the altitude line colour when true,
            // otherwise standardTextColor3.
            if ((dirtyFlags & 0x4001010L) != 0) {

                    if (chartPresenter != null) {
                        // read chartPresenter.altitudeFocus
                        chartPresenterAltitudeFocus = chartPresenter.getAltitudeFocus();
                    }
                    updateRegistration(12, chartPresenterAltitudeFocus);

                if (chartPresenterAltitudeFocus != null) {
                    // read chartPresenter.altitudeFocus.get()
                    chartPresenterAltitudeFocusGet = chartPresenterAltitudeFocus.get();
                }
                if((dirtyFlags & 0x4001010L) != 0) {
                    if(chartPresenterAltitudeFocusGet) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                    // read chartPresenter.altitudeFocus.get() ? @color/newsChartAltitudeLineColor : @color/standardTextColor3
                    altitudeTextColor = chartPresenterAltitudeFocusGet ? getColorFromResource(titleText, R.color.newsChartAltitudeLineColor) : getColorFromResource(titleText, R.color.standardTextColor3);
            }
            // The power text goes to shareText through id 13.
            if ((dirtyFlags & 0x4002010L) != 0) {

                    if (chartPresenter != null) {
                        // read chartPresenter.powerText
                        chartPresenterPowerText = chartPresenter.getPowerText();
                    }
                    updateRegistration(13, chartPresenterPowerText);

                if (chartPresenterPowerText != null) {
                    // read chartPresenter.powerText.get()
                    chartPresenterPowerTextGet = chartPresenterPowerText.get();
                }
            }
            // speedFocus picks commentText's colour: the speed line colour when true, otherwise
            // standardTextColor3.
            if ((dirtyFlags & 0x4004010L) != 0) {

                    if (chartPresenter != null) {
                        // read chartPresenter.speedFocus
                        chartPresenterSpeedFocus = chartPresenter.getSpeedFocus();
                    }
                    updateRegistration(14, chartPresenterSpeedFocus);

                if (chartPresenterSpeedFocus != null) {
                    // read chartPresenter.speedFocus.get()
                    chartPresenterSpeedFocusGet = chartPresenterSpeedFocus.get();
                }
                if((dirtyFlags & 0x4004010L) != 0) {
                    if(chartPresenterSpeedFocusGet) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                    // read chartPresenter.speedFocus.get() ? @color/newsChartSpeedLineColor : @color/standardTextColor3
                    speedTextColor = chartPresenterSpeedFocusGet ? getColorFromResource(commentText, R.color.newsChartSpeedLineColor) : getColorFromResource(commentText, R.color.standardTextColor3);
            }
            // speedSelected is only read here. It feeds likeLayout's activated state.
            if ((dirtyFlags & 0x4008010L) != 0) {

                    if (chartPresenter != null) {
                        // read chartPresenter.speedSelected
                        chartPresenterSpeedSelected = chartPresenter.getSpeedSelected();
                    }
                    updateRegistration(15, chartPresenterSpeedSelected);

                if (chartPresenterSpeedSelected != null) {
                    // read chartPresenter.speedSelected.get()
                    chartPresenterSpeedSelectedGet = chartPresenterSpeedSelected.get();
                }
            }
            // cadenceSelected is only read here. It feeds timeLayout's activated state.
            if ((dirtyFlags & 0x4040010L) != 0) {

                    if (chartPresenter != null) {
                        // read chartPresenter.cadenceSelected
                        chartPresenterCadenceSelected = chartPresenter.getCadenceSelected();
                    }
                    updateRegistration(18, chartPresenterCadenceSelected);

                if (chartPresenterCadenceSelected != null) {
                    // read chartPresenter.cadenceSelected.get()
                    chartPresenterCadenceSelectedGet = chartPresenterCadenceSelected.get();
                }
            }
            // powerFocus differs from the other four focus flags. When true it makes shareText the
            // platform white colour rather than a line colour. False falls back to
            // standardTextColor3 like the others.
            if ((dirtyFlags & 0x4080010L) != 0) {

                    if (chartPresenter != null) {
                        // read chartPresenter.powerFocus
                        chartPresenterPowerFocus = chartPresenter.getPowerFocus();
                    }
                    updateRegistration(19, chartPresenterPowerFocus);

                if (chartPresenterPowerFocus != null) {
                    // read chartPresenter.powerFocus.get()
                    chartPresenterPowerFocusGet = chartPresenterPowerFocus.get();
                }
                if((dirtyFlags & 0x4080010L) != 0) {
                    if(chartPresenterPowerFocusGet) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                    // read chartPresenter.powerFocus.get() ? @android:color/white : @color/standardTextColor3
                    powerTextColor = chartPresenterPowerFocusGet ? getColorFromResource(this.shareText, android.R.color.white) : getColorFromResource(this.shareText, R.color.standardTextColor3);
            }
            // speedVisible sets likeText's title: the speed title when true, the average-speed
            // title otherwise.
            if ((dirtyFlags & 0x4100010L) != 0) {

                    if (chartPresenter != null) {
                        // read chartPresenter.speedVisible
                        chartPresenterSpeedVisible = chartPresenter.getSpeedVisible();
                    }
                    updateRegistration(20, chartPresenterSpeedVisible);

                if (chartPresenterSpeedVisible != null) {
                    // read chartPresenter.speedVisible.get()
                    chartPresenterSpeedVisibleGet = chartPresenterSpeedVisible.get();
                }
                if((dirtyFlags & 0x4100010L) != 0) {
                    if(chartPresenterSpeedVisibleGet) {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
                    // read chartPresenter.speedVisible.get() ? @string/bikingNewsChartSpeedTitle : @string/bikingNewsChartAvgSpeedTitle
                    speedTitle = chartPresenterSpeedVisibleGet ? likeText.getResources().getString(R.string.bikingNewsChartSpeedTitle) : likeText.getResources().getString(R.string.bikingNewsChartAvgSpeedTitle);
            }
            // altitudeSelected is only read here. It feeds titleLayout's activated state.
            if ((dirtyFlags & 0x4200010L) != 0) {

                    if (chartPresenter != null) {
                        // read chartPresenter.altitudeSelected
                        chartPresenterAltitudeSelected = chartPresenter.getAltitudeSelected();
                    }
                    updateRegistration(21, chartPresenterAltitudeSelected);

                if (chartPresenterAltitudeSelected != null) {
                    // read chartPresenter.altitudeSelected.get()
                    chartPresenterAltitudeSelectedGet = chartPresenterAltitudeSelected.get();
                }
            }
            // The cadence text goes to timeText through id 23.
            if ((dirtyFlags & 0x4800010L) != 0) {

                    if (chartPresenter != null) {
                        // read chartPresenter.cadenceText
                        chartPresenterCadenceText = chartPresenter.getCadenceText();
                    }
                    updateRegistration(23, chartPresenterCadenceText);

                if (chartPresenterCadenceText != null) {
                    // read chartPresenter.cadenceText.get()
                    chartPresenterCadenceTextGet = chartPresenterCadenceText.get();
                }
            }
        }
        // 0x5000000 is the full-rebind bit plus the news-detail bit. A null detail leaves
        // showMoreOptions false.
        if ((dirtyFlags & 0x5000000L) != 0) {

                if (newsDetail != null) {
                    // read newsDetail.showMoreOptions
                    newsDetailShowMoreOptions = newsDetail.getShowMoreOptions();
                }
        }
        // 0x6010000 joins the full-rebind, view-model and record-state bits. A new view model or a
        // new LiveData value both re-derive the sport type.
        if ((dirtyFlags & 0x6010000L) != 0) {

                if (presenter != null) {
                    // read presenter.recordStateLiveData
                    presenterRecordState = presenter.getRecordStateLiveData();
                }
                // Registered with updateLiveDataRegistration, so value changes call onFieldChange
                // with id 16. A null LiveData, from a null view model, clears the registration.
                updateLiveDataRegistration(16, presenterRecordState);

            // getValue returns null before the LiveData first holds a value. The null chain below
            // then leaves the type at 0.
            if (presenterRecordState != null) {
                // read presenter.recordState.getValue()
                presenterRecordStateGetValue = presenterRecordState.getValue();
            }

            if (presenterRecordStateGetValue != null) {
                // read presenter.recordState.getValue().record
                recordStateGetRecord = presenterRecordStateGetValue.getRecord();
            }

            // Example: a record whose getSportType() is 2 shows the map view and hides the like icon;
            // type 3 does the reverse; any other type hides both.
            if (recordStateGetRecord != null) {
                // read presenter.recordState.getValue().record.getSportType()
                recordStateGetRecordGetType = recordStateGetRecord.getSportType();
            }

                // read presenter.recordState.getValue().record.getSportType() == 3
                recordTypeIsThree = (recordStateGetRecordGetType) == (3);
                // read presenter.recordState.getValue().record.getSportType() == 2
                recordTypeIsTwo = (recordStateGetRecordGetType) == (2);
        }
        // These combined flags reuse the has-data booleans from the 0x4000010 block above. Both
        // blocks test the same mask, so the booleans are computed earlier in the same pass
        // whenever they are combined here.
        if ((dirtyFlags & 0x4000010L) != 0) {

                // read chartPresenter.hasCadenceData() || chartPresenter.hasHrData()
                chartPresenterHasCadenceOrHrData = chartPresenterHasCadenceData || chartPresenterHasHrData;
                // read chartPresenter.hasCadenceData() || chartPresenter.hasAltitudeData()
                chartPresenterHasAltitudeOrCadenceData = chartPresenterHasCadenceData || chartPresenterHasAltitudeData;
            // Example: no cadence data but heart-rate data gives true here. divider3 stays VISIBLE
            // while timeLayout, which uses cadenceVisibility, is GONE.
            if((dirtyFlags & 0x4000010L) != 0) {
                if(chartPresenterHasCadenceOrHrData) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            if((dirtyFlags & 0x4000010L) != 0) {
                if(chartPresenterHasAltitudeOrCadenceData) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }
                // read (chartPresenter.hasCadenceData() || chartPresenter.hasHrData()) ? View.VISIBLE : View.GONE
                cadenceOrHrVisibility = chartPresenterHasCadenceOrHrData ? 0x00000000 : 0x00000008;
        }
        // Any-data joins altitude, cadence and heart rate but not power. Example: a ride with only
        // power data leaves divider4 GONE while shareLayout is VISIBLE.
        if ((dirtyFlags & 0x4000010L) != 0) {

                // read chartPresenter.hasHrData() || chartPresenter.hasCadenceData() || chartPresenter.hasAltitudeData()
                chartPresenterHasAnyData = chartPresenterHasAltitudeOrCadenceData || chartPresenterHasHrData;
            if((dirtyFlags & 0x4000010L) != 0) {
                if(chartPresenterHasAnyData) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                // read (chartPresenter.hasHrData() || chartPresenter.hasCadenceData() || chartPresenter.hasAltitudeData()) ? View.VISIBLE : View.GONE
                anyDataVisibility = chartPresenterHasAnyData ? 0x00000000 : 0x00000008;
        }
        // batch finished
        if ((dirtyFlags & 0x4000011L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text. A null value shows empty text.
            TextViewBindingAdapter.setText(this.titleText, chartPresenterAltitudeTextGet);
        }
        if ((dirtyFlags & 0x4001010L) != 0) {
            this.titleText.setTextColor(altitudeTextColor);
        }
        if ((dirtyFlags & 0x4200010L) != 0) {
            // setActivated exists from API level 11, so on older builds the selected state is not
            // applied.
            if(getBuildSdkInt() >= 11) {
                this.titleLayout.setActivated(chartPresenterAltitudeSelectedGet);
            }
        }
        // Listeners are attached only on a full rebind. Setting a new control or view model needs
        // no re-attachment, because handleClick reads the fields when a click happens.
        if ((dirtyFlags & 0x4000000L) != 0) {
            this.titleLayout.setOnClickListener(mActionCallbackTwo);
            this.bikingNewsBack.setOnClickListener(mActionCallbackSeven);
            this.timeLayout.setOnClickListener(mActionCallbackThree);
            this.rightLayout.setOnClickListener(mActionCallbackFour);
            this.bikingNewsMoreOptions.setOnClickListener(mActionCallbackSix);
            this.shareLayout.setOnClickListener(mActionCallbackFive);
            this.likeLayout.setOnClickListener(mActionCallbackOne);
        }
        // Section and divider visibility come from the same has-data flags: divider2 follows heart
        // rate, divider5 follows power, divider3 follows cadence-or-heart-rate, and divider4
        // follows any-data.
        if ((dirtyFlags & 0x4000010L) != 0) {
            this.titleLayout.setVisibility(altitudeVisibility);
            this.timeLayout.setVisibility(cadenceVisibility);
            this.rightLayout.setVisibility(hrVisibility);
            this.shareLayout.setVisibility(powerVisibility);
            this.divider2.setVisibility(hrVisibility);
            this.divider3.setVisibility(cadenceOrHrVisibility);
            this.divider4.setVisibility(anyDataVisibility);
            this.divider5.setVisibility(powerVisibility);
        }
        if ((dirtyFlags & 0x4000090L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, altitudeTitle);
        }
        if ((dirtyFlags & 0x4800010L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, chartPresenterCadenceTextGet);
        }
        if ((dirtyFlags & 0x4000210L) != 0) {
            this.timeText.setTextColor(cadenceTextColor);
        }
        if ((dirtyFlags & 0x4040010L) != 0) {
            if(getBuildSdkInt() >= 11) {
                this.timeLayout.setActivated(chartPresenterCadenceSelectedGet);
            }
        }
        if ((dirtyFlags & 0x4000014L) != 0) {
            TextViewBindingAdapter.setText(this.timeLabel, cadenceTitle);
        }
        // Both includes receive the view model whenever it changes or a full rebind runs, and
        // before their own passes run at the end of this method.
        if ((dirtyFlags & 0x6000000L) != 0) {
            this.titleBarInclude.setComment(presenter);
            this.bikingNewsMapArea.setNewsHandler(presenter);
        }
        if ((dirtyFlags & 0x4000012L) != 0) {
            TextViewBindingAdapter.setText(this.rightText, chartPresenterHrTextGet);
        }
        if ((dirtyFlags & 0x4000110L) != 0) {
            this.rightText.setTextColor(hrTextColor);
        }
        if ((dirtyFlags & 0x4000410L) != 0) {
            if(getBuildSdkInt() >= 11) {
                this.rightLayout.setActivated(chartPresenterHrSelectedGet);
            }
        }
        if ((dirtyFlags & 0x4000018L) != 0) {
            TextViewBindingAdapter.setText(this.rightLabel, hrTitle);
        }
        // Both visibilities come from the single sport-type read above. A null anywhere in the
        // chain gives type 0, which makes both tests false.
        if ((dirtyFlags & 0x6010000L) != 0) {
            BindingAdapters.setGoneUnless(this.bikingNewsMapFull, recordTypeIsTwo);
            BindingAdapters.setGoneUnless(this.likeIcon, recordTypeIsThree);
        }
        // The more-options button follows showMoreOptions from the news detail. A null detail
        // passes false.
        if ((dirtyFlags & 0x5000000L) != 0) {
            BindingAdapters.setGoneUnless(this.bikingNewsMoreOptions, newsDetailShowMoreOptions);
        }
        if ((dirtyFlags & 0x4002010L) != 0) {
            TextViewBindingAdapter.setText(this.shareText, chartPresenterPowerTextGet);
        }
        if ((dirtyFlags & 0x4080010L) != 0) {
            this.shareText.setTextColor(powerTextColor);
        }
        if ((dirtyFlags & 0x4000050L) != 0) {
            if(getBuildSdkInt() >= 11) {
                this.shareLayout.setActivated(chartPresenterPowerSelectedGet);
            }
        }
        if ((dirtyFlags & 0x4000030L) != 0) {
            TextViewBindingAdapter.setText(this.shareLabel, powerTitle);
        }
        if ((dirtyFlags & 0x4000810L) != 0) {
            TextViewBindingAdapter.setText(this.commentText, chartPresenterSpeedTextGet);
        }
        if ((dirtyFlags & 0x4004010L) != 0) {
            this.commentText.setTextColor(speedTextColor);
        }
        if ((dirtyFlags & 0x4008010L) != 0) {
            if(getBuildSdkInt() >= 11) {
                this.likeLayout.setActivated(chartPresenterSpeedSelectedGet);
            }
        }
        if ((dirtyFlags & 0x4100010L) != 0) {
            TextViewBindingAdapter.setText(this.likeText, speedTitle);
        }
        // Included bindings run after this binding's own writes, so the view model handed to them
        // above is in place before they bind.
        executeBindingsOn(bikingNewsMapArea);
        executeBindingsOn(titleBarInclude);
    }

    /**
     * Handles every click wired at the full rebind. Each case reads its variable into a local once
     * and calls it only if it is non-null, so a click that arrives before the variable is set does
     * nothing.
     */
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Wiring: 1 likeLayout (speed), 2 titleLayout (altitude), 3 timeLayout (cadence), 4
        // rightLayout (heart rate), 5 shareLayout (power), 6 bikingNewsMoreOptions (more options), 7
        // bikingNewsBack. Ids with no case do nothing.
        switch(sourceId) {
            // Cases 1 to 5 each toggle one series on the chart control: speed, altitude, cadence,
            // heart rate and power.
            case 1: {
                tw.com.prinevia.ridelifegc.ui.news.chart.ChartValueControl chartPresenter = mChartPresenter;
                if (chartPresenter != null) {
                    chartPresenter.toggleSpeed();
                }
                break;
            }
            case 2: {
                tw.com.prinevia.ridelifegc.ui.news.chart.ChartValueControl chartPresenter = mChartPresenter;
                if (chartPresenter != null) {
                    chartPresenter.toggleAltitude();
                }
                break;
            }
            case 3: {
                tw.com.prinevia.ridelifegc.ui.news.chart.ChartValueControl chartPresenter = mChartPresenter;
                if (chartPresenter != null) {
                    chartPresenter.toggleCadence();
                }
                break;
            }
            case 4: {
                tw.com.prinevia.ridelifegc.ui.news.chart.ChartValueControl chartPresenter = mChartPresenter;
                if (chartPresenter != null) {
                    chartPresenter.toggleHr();
                }
                break;
            }
            case 5: {
                tw.com.prinevia.ridelifegc.ui.news.chart.ChartValueControl chartPresenter = mChartPresenter;
                if (chartPresenter != null) {
                    chartPresenter.togglePower();
                }
                break;
            }
            // Cases 6 and 7 call the news view model rather than the chart control.
            case 6: {
                tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel presenter = mPresenter;
                if (presenter != null) {
                    presenter.requestMoreOptions();
                }
                break;
            }
            case 7: {
                tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel presenter = mPresenter;
                if (presenter != null) {
                    presenter.requestDelete();
                }
                break;
            }
            default:
                break;
        }
    }
}
