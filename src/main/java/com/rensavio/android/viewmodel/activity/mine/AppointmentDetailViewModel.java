/*
 * Backs a screen that either shows an existing appointment or, when built with null, lets the user
 * make a new one. On attach it wraps the entity, or a fresh one, in an observable and fills the
 * recycler with five form rows bound to its fields. In make mode it also adds a submit button and
 * builds a date-hour-minute picker. The picker's lists are computed from the current time through
 * the shared Calendar field, so dates must be listed before hours and minutes. Submitting
 * validates the fields in order, posts the appointment, and on success finishes the activity with
 * result code 222.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.OptionsPickerView;
import com.rensavio.android.R;
import com.rensavio.android.api2.AppointmentService;
import com.rensavio.android.entity.AppointmentEntity;
import com.rensavio.android.entity.AppointmentTimeEntity;
import com.rensavio.android.entity.observables.AppointmentObservable;
import com.rensavio.android.viewmodel.item.ActionItemViewModel;
import com.rensavio.android.viewmodel.reuse.CommonButtonViewModel;

import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.ui.recycler.LayoutViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.binding.ActivityBinding;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.common.LoadingHelper;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Collections;
import io.galvafen.utils.util.Regs;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.Systems;
import io.galvafen.utils.util.date.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;

public class AppointmentDetailViewModel extends RecyclerRefreshViewModel<ViewInterface<ActivityBinding>> {

    /**
     * Hour of day, on the 24-hour clock, at which today may drop out of the date list; see
     * getAllDateFromNow.
     */
    private static final int ELEVEN_PM           = 23;
    /**
     * From this minute on, hasSelectableMinutes reports no minute left in the current hour.
     */
    private static final int LAST_SELECTABLE_MINUTE = 45;
    /**
     * True only when the constructor got null; it switches the title, row labels, submit button
     * and picker on.
     */
    private        boolean                                          isMake;
    private        AppointmentEntity                                appointment;
    /**
     * Stays null unless in make mode, which is why selectApptTime checks it before showing.
     */
    OptionsPickerView                                mTimePicker;
    /**
     * Created in onViewAttached; the form rows, the validation and the picker listener all read or
     * write its fields, so it must exist before initView runs.
     */
    AppointmentObservable                            apptObserver;
    /**
     * Set by getAllDateFromNow and then advanced one day per listed date; adding days keeps its
     * hour and minute, which the later today-checks read.
     */
    private        Calendar                                         current;

    /**
     * A null entity means make mode; a non-null one is shown as an existing appointment.
     */
    public AppointmentDetailViewModel(AppointmentEntity appt) {
        this.isMake = false;
        if (appt == null) {
            this.isMake = true;
        }
        this.appointment = appt;
    }

    /**
     * Nothing is sent when validation finds an error; otherwise the entity built from the form is
     * posted, a loading dialog shows while it runs, and the first emitted result closes the
     * activity.
     */
    private Action0 applyAppointmentAction() {
        return new Action0() {

            @Override
            public void call() {
                if (!isInputUnavailable()) {
                    AppointmentService.createAppointment(apptObserver.toEntity())
                            .doOnSubscribe(new Action0() {
                                @Override
                                public void call() {
                                    LoadingHelper
                                            .showMaterLoading(getContext(), getStrings(R.string.hint_Loading));
                                }
                            })
                            .doOnNext(new Action1<AppointmentEntity>() {
                                // Result code 222 is the value AppointmentViewModel checks to show
                                // its success message.
                                @Override
                                public void call(AppointmentEntity appointmentEntity) {
                                    ((Activity) getContext()).setResult(222);
                                    ((Activity) getContext()).finish();
                                }
                            })
                            .doOnCompleted(new Action0() {
                                // The loading dialog is hidden here on completion; on an error
                                // ErrorHandlingTransformer hides it and shows the message.
                                @Override
                                public void call() {
                                    LoadingHelper.hideMaterLoading();
                                }
                            })
                            .compose(RxVMLifecycle.bindViewModel(AppointmentDetailViewModel.this))
                            .subscribe(Actions.empty(), RxActions.printThrowable());
                }
            }
        };
    }

    /**
     * 获取从今天到今年年底的所有日期
     */
    private List<String> getAllDateFromNow() {
        // Lists each day from today through Dec 31 as MM月dd日 text; for example, on Dec 30 it gives
        // two entries.
        List<String> dateList = new ArrayList<>();
        current = Calendar.getInstance();
        Calendar last = Calendar.getInstance();
        // clear() resets every field, so with only the year set the calendar is Jan 1 00:00 of
        // this year, and roll then wraps back to Dec 31 of the same year rather than into the
        // previous year.
        last.clear();
        last.set(Calendar.YEAR, current.get(Calendar.YEAR));
        last.roll(Calendar.DAY_OF_YEAR, -1);
        last.add(Calendar.DAY_OF_YEAR, 1);
        // Adding one day gives Jan 1 of next year, 00:00. The loop stops once current reaches
        // that midnight, so Dec 31 is included.
        while (last.getTime().after(current.getTime())) {
            dateList.add(DateUtils.format("MM月dd日", current.getTime()));
            current.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Today is dropped when the hour is 23 and the minute is 45 or more, for example at 23:50.
        if (isElevenPm() && !hasSelectableMinutes()) {
            dateList.remove(0);
        }
        return dateList;
    }

    /**
     * 获取表单item
     */
    private List<ActionItemViewModel> getEditListVModels() {
        // Five rows, in the order name, phone, time, matter and number, each bound to a field of
        // apptObserver. Only the time row has an action, which opens the picker, and labels appear
        // only in make mode.
        return Arrays.asList(
                new ActionItemViewModel.ActionItemBuilder()
                        .setHint(getStrings(R.string.appt_person))
                        .setValueProperty(apptObserver.getName())
                        .setLabel(isMake ? getStrings(R.string.appt_person_hint) : null)
                        .setDisabled(true)
                        .setVisible(isMake)
                        .build(),
                new ActionItemViewModel.ActionItemBuilder()
                        .setHint(getStrings(R.string.appt_contact_phone))
                        .setValueProperty(apptObserver.getPhone())
                        .setLabel(isMake ? getStrings(R.string.appt_contact_phone_hint) : null)
                        .setMinLines(2)
                        .setDisabled(true)
                        .setVisible(isMake)
                        .build(),
                new ActionItemViewModel.ActionItemBuilder()
                        .setHint(getStrings(R.string.appt_time))
                        .setValueProperty(apptObserver.getDateTime())
                        .setAction(selectApptTime())
                        .setLabel(isMake ? getStrings(R.string.appt_time_hint) : null)
                        .setDisabled(true)
                        .setVisible(isMake)
                        .build(),
                new ActionItemViewModel.ActionItemBuilder()
                        .setHint(getStrings(R.string.appt_matter))
                        .setValueProperty(apptObserver.getContent())
                        .setLabel(isMake ? getStrings(R.string.appt_matter_hint) : null)
                        .setDisabled(true)
                        .setVisible(isMake)
                        .build(),
                new ActionItemViewModel.ActionItemBuilder()
                        .setHint(getStrings(R.string.appt_person_num))
                        .setMinLines(2)
                        .setValueProperty(apptObserver.getNumber())
                        .setLabel(isMake ? getStrings(R.string.appt_person_num_hint) : null)
                        .setMaxLines(6)
                        .setVisible(isMake)
                        .build()
        );
    }

    /**
     * 获取今天可选择的时间
     */
    private void getFirstDaySelectableTime(AppointmentTimeEntity info) {
        // Adds today's remaining hours and minutes, if any, to info's hour and minute lists, ahead
        // of the full-day entries.
        List<String> selectableHoursList = new LinkedList<>();
        List<List<String>> selectableMinutesList = new LinkedList<>();
        int currentHour = current.get(Calendar.HOUR_OF_DAY);
        // Finds the first minute entry later than the current minute and keeps the tail from there
        // as the current hour's minutes; for a minute list such as 00 and 30, at 14:20 that is
        // just 30, and at 14:40 nothing is found.
        for (int i = 0; i < info.getMinute_hour().size(); i++) {
            if (Integer.parseInt(info.getMinute_hour().get(i)) > current.get(Calendar.MINUTE)) {
                selectableMinutesList.add(info.getMinute_hour().subList(i, info.getMinute_hour().size()));
                break;
            }
        }
        // The current hour is offered only if such a tail was found, so hours and minutes stay
        // index-aligned; at 14:40 today's hours start at 15.
        if (isCurrentHourHasSelectableMinute(selectableMinutesList)) {
            selectableHoursList.add(
                    currentHour < 10 ? ("0" + currentHour) : String.valueOf(currentHour)
            );
        }
        // Every later hour of today gets the full minute list, and hours are zero-padded to two
        // digits, so 9 becomes 09.
        for (int h = currentHour + 1; h < 24; h++) {
            selectableHoursList.add(h < 10 ? ("0" + h) : String.valueOf(h));
            selectableMinutesList.add(info.getMinute_hour());
        }
        // Nothing is added for today when no hour is left, which happens at hour 23 once no later
        // minute remains.
        if (isCurrentDayHasSelectableHour(selectableHoursList)) {
            info.getMinutes().add(selectableMinutesList);
            info.getHours().add(selectableHoursList);
        }
    }

    /**
     * 获取header标题
     */
    private String getHeaderTitle() {
        return getStrings(isMake ? R.string.appointment : R.string.appointment_detail);
    }

    /**
     * 获取其余日期可选择的小时与分钟
     */
    private void getRestDaySelectableTime(AppointmentTimeEntity info) {
        // Builds one full 00 to 23 hour list with matching minute lists, then appends the same two
        // list objects once per date, so every day shares them and changing one changes all.
        List<String> selectableHoursList = new LinkedList<>();
        List<List<String>> selectableMinutesList = new LinkedList<>();
        for (int h = 0; h < 24; h++) {
            selectableHoursList.add(h < 10 ? ("0" + h) : String.valueOf(h));
            selectableMinutesList.add(info.getMinute_hour());
        }
        // One entry is added for each date, after today's entry if one was added.
        for (int i = 0; i < info.getDates().size(); i++) {
            info.getHours().add(selectableHoursList);
            info.getMinutes().add(selectableMinutesList);
        }
    }

    /**
     * 获取可以选择的小时与分钟
     */
    private void getSelectableTime(AppointmentTimeEntity info) {
        // Order matters: today's restricted entry must go in first so it sits at index 0, ahead of
        // the full-day entries.
        getFirstDaySelectableTime(info);
        getRestDaySelectableTime(info);
    }

    @NonNull
    private OptionsPickerView.OnOptionsSelectListener getTimeSelectListener(final AppointmentTimeEntity info) {
        return new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Maps the three picker indexes (date, hour, minute) back to text and writes it
                // into the time row's bound field; for example, 03月07日, 14 and 30 give 03-07
                // 14:30.
                String time = info.getDates().get(options1).replace("月", "-").replace("日", "") + " "
                        + info.getHours().get(options1).get(options2) + ":"
                        + info.getMinutes().get(options1).get(options2).get(options3);
                apptObserver.getDateTime().setValue(time);
            }
        };
    }

    /**
     * 当前分钟是否有可选分钟
     */
    private boolean hasSelectableMinutes() {
        // Minutes 0 to 44 count as selectable and 45 to 59 do not.
        return current.get(Calendar.MINUTE) < LAST_SELECTABLE_MINUTE;
    }

    /**
     * 初始化预约时间选择器
     */
    private void initTimePicker() {
        final AppointmentTimeEntity info = new AppointmentTimeEntity();
        // Dates must be set first, because getAllDateFromNow initialises current, which
        // getSelectableTime reads.
        info.setDates(getAllDateFromNow());
        getSelectableTime(info);
        mTimePicker = new OptionsPickerView.Builder(getContext(), getTimeSelectListener(info))
                .setCancelColor(getColors(R.color.a157ee9))
                .setCancelText(getStrings(R.string.menu_cancel))
                .setSubmitColor(getColors(R.color.a157ee9))
                .setSubmitText(getStrings(R.string.menu_confirm))
                .build();
        // The hour and minute lists are nested per date, so the picker's second and third wheels
        // follow the chosen first one.
        mTimePicker.setPicker(info.getDates(), info.getHours(), info.getMinutes());
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // The form is fixed, so pull-to-refresh and the loading view are turned off.
        getSwipeRefreshLayout().setEnabled(false);
        getRecyclerView().setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        getLoadingView().setVisibility(View.GONE);
        getAdapter().addAll(getEditListVModels());
        // Only make mode gets the spacers, the submit button and the time picker; in view mode
        // mTimePicker stays null.
        if (isMake) {
            getAdapter().add(new LayoutViewModel(R.layout.include_space_8dp));
            getAdapter().add(new LayoutViewModel(R.layout.include_space_8dp));
            getAdapter().add(new CommonButtonViewModel(getStrings(R.string.apply_appointment), applyAppointmentAction()));
            initTimePicker();
        }
        getAdapter().notifyDataSetChanged();
    }

    /**
     * 当前日期是否有可选小时
     */
    private boolean isCurrentDayHasSelectableHour(List<String> selectableHoursList) {
        return Collections.isNotEmpty(selectableHoursList);
    }

    /**
     * 当前小时是否有可选的分钟
     */
    private boolean isCurrentHourHasSelectableMinute(List<List<String>> selectableMinutesList) {
        return Collections.isNotEmpty(selectableMinutesList);
    }

    /**
     * 当前时间是否是晚11
     */
    private boolean isElevenPm() {
        return current.get(Calendar.HOUR_OF_DAY) == ELEVEN_PM;
    }

    /**
     * 判断输入 内容是否有效
     */
    final boolean isInputUnavailable() {
        // Checks name, phone, time, matter and number in that order and stops at the first
        // failure, so only one message shows. The phone must pass Regs.isMobile rather than just
        // being non-empty. A true result stops the submission.
        boolean hasError = false;
        if (Strings.isEmpty(apptObserver.getName().getValue())) {
            toastError(R.string.appt_person_hint);
            hasError = true;
        } else if (!Regs.isMobile(apptObserver.getPhone().getValue())) {
            toastError(R.string.appt_contact_phone_error);
            hasError = true;
        } else if (Strings.isEmpty(apptObserver.getDateTime().getValue())) {
            toastError(R.string.appt_time_hint);
            hasError = true;
        } else if (Strings.isEmpty(apptObserver.getContent().getValue())) {
            toastError(R.string.appt_matter_hint);
            hasError = true;
        } else if (Strings.isEmpty(apptObserver.getNumber().getValue())) {
            toastError(R.string.appt_person_num_hint);
            hasError = true;
        }
        return hasError;
    }

    /**
     * 弹出错误提示
     */
    private void toastError(@StringRes int id) {
        // Errors show as a snackbar on the root view.
        UIHelper.snackBar(getRootView(), getStrings(id));
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    /**
     * 初始化标题栏
     */
    @Override
    public void initHeader(ViewGroup include) {
        // The header has a back button on the left and a title on the right, which depends on
        // isMake.
        ViewModelHelper.bind(include, this,
                new IncludeHeaderViewModel.Builder()
                        .setBackgroundRes(R.color.fd4c5b)
                        .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                        .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getHeaderTitle()))
                        .build());
    }

    @Override
    public void onViewAttached(View view) {
        // The soft input mode is changed only in make mode, where the form is filled in.
        if (isMake) {
            ((Activity) getContext()).getWindow().setSoftInputMode(4);
        }
        // Make mode starts from an empty entity; otherwise the passed appointment is wrapped.
        // initView then binds the rows to this observable, so this must come first.
        apptObserver = new AppointmentObservable(isMake ? new AppointmentEntity() : appointment);
        initView();
    }

    public Action0 selectApptTime() {
        return new Action0() {
            @Override
            public void call() {
                // Hides the keyboard first, then opens the picker unless it is absent, as in view
                // mode, or is already showing.
                Systems.hideKeyboard(getRootView());
                if (mTimePicker != null && !mTimePicker.isShowing()) {
                    mTimePicker.show();
                }
            }
        };
    }
}
