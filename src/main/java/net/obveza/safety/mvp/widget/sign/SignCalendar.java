/*
 * A month calendar widget that flips between two prebuilt grid pages. init builds two identical
 * frames, each a title bar over a 6-by-7 grid of day cells, and adds both to the flipper.
 * setCalendarDate fills the page that currentCalendar points to with the days of
 * calendarYear/calendarMonth, plus the trailing days of the previous month and the leading days of
 * the next. It records each cell's yyyy-MM-dd string in dates, then applies the today highlight,
 * backgrounds from dayBgColorMap and marker icons from marksMap. The mark and background setters
 * edit those maps and redraw. lastMonth and nextMonth swap pages, move the month, redraw, flip and
 * notify the listener.
 */
package net.obveza.safety.mvp.widget.sign;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obveza.safety.R;

public class SignCalendar extends ViewFlipper implements GestureDetector.OnGestureListener {

    public static final int COLOR_BG_WEEK_TITLE = Color.parseColor("#FFFFFF");    //日历头部背景色
    public static final int COLOR_TX_WEEK_TITLE = Color.parseColor("#FFFFFF");    //日历头部文字颜色
    /**
     * Not read anywhere in this class.
     */
    public static final int BEFORE_TODAY_BACKGROUND = Color.parseColor("#FFE4E4E4");
    public static final int COLOR_TX_THIS_MONTH_DAY = Color.parseColor("#000000"); //日历日期文字颜色(当前月份)
    public static final int COLOR_TX_OTHER_MONTH_DAY = Color.parseColor("#ff999999");//日历日期文字颜色(前后月)
    public static final int COLOR_TX_THIS_DAY = Color.parseColor("#FFFFFF");    //今日日期文本颜色
    public static final int COLOR_BG_THIS_DAY = Color.parseColor("#45A4F7");    //今日日期背景颜色
    public static final int COLOR_BG_CALENDAR = Color.parseColor("#FFFFFF");    //日历底色
    /**
     * Maps a yyyy-MM-dd string, as produced by format, to an image resource id that setMarker
     * shows on that day's cell.
     */
    private Map<String, Integer> marksMap;
    /**
     * Maps a yyyy-MM-dd string to a drawable resource id; setCalendarDate passes the value to
     * setBackgroundResource, not setBackgroundColor.
     */
    private Map<String, Integer> dayBgColorMap;
    private final String[] weekday = {"日", "一", "二", "三", "四", "五", "六",};
    private int ROWS_TOTAL = 6;//日历行数
    private int COLS_TOTAL = 7;//日历列数
    private LinearLayout firstCalendar;    //日历主view
    private LinearLayout secondCalendar;   //日历主view
    /**
     * Points at whichever of the two pages setCalendarDate fills and getDateView reads; lastMonth
     * and nextMonth swap it before redrawing.
     */
    private LinearLayout currentCalendar;       //日历视图
    /**
     * Full year, such as the value of Date.getYear() plus 1900, while calendarMonth is 0-based (0
     * to 11).
     */
    private int calendarYear;        //当前年份
    private int calendarMonth;       //当前月份
    /**
     * First day of the shown month once set; null until a show, redraw or flip sets it, and the
     * getters below dereference it.
     */
    private Date calendarday;        //当前日历所显示的日期
    /**
     * Shared by both pages and always describes the page last drawn; the click handler and getDate
     * read it by grid row and column.
     */
    private String dates[][] = new String[6][7];    //当前具体日期，6行7列
    private GestureDetector gd;            // 手势识别器
    private Date thisday = new Date();               // 今天日期
    private Animation push_left_in, push_left_out, push_right_in, push_right_out;
    /**
     * Side length of a marker icon is twice this value; it is loaded in drawFrame, so it is ready
     * before any setMarker call.
     */
    private float tb;
    private OnCalendarClickListener onCalendarClickListener;
    private OnCalendarDateChangedListener onCalendarDateChangedListener;

    public SignCalendar(Context context) {
        super(context);
        marksMap = new HashMap<>();
        dayBgColorMap = new HashMap<>();
        // The maps must exist before init, because later redraws read them.
        init();
    }


    public SignCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        marksMap = new HashMap<>();
        dayBgColorMap = new HashMap<>();
        init();
    }

    /**
     * 补零
     *
     * @param target    目标
     * @param addNumber 增加到的位数
     * @return 返回添加后的字符串
     * @Title: addZero
     */
    private static String addZero(int target, int addNumber) {
        String addedResult = "";
        // Pads to the requested width, for example addZero(5, 2) gives "05" and addZero(7, 4)
        // gives "0007"; any width other than 2 or 4 returns the number unpadded.
        if (addNumber == 2) {
            if (target < 10) {
                addedResult = "0" + target;
            } else {
                addedResult = target + "";
            }
        } else if (addNumber == 4) {
            if (target < 10) {
                addedResult = "000" + target;
            } else if (target < 100 && target > 10) {
                addedResult = "00" + target;
            } else if (target < 1000 && target > 100) {
                addedResult = "0" + target;
            } else {
                addedResult = target + "";
            }
        } else {
            addedResult = target + "";
        }
        return addedResult;
    }

    // 绘制日历框架
    private void drawFrame(LinearLayout lastDateV) {
        //标题栏
        LinearLayout showWeekLayout = new LinearLayout(getContext());
        showWeekLayout.setBackgroundColor(COLOR_BG_WEEK_TITLE);

        showWeekLayout.setOrientation(LinearLayout.HORIZONTAL);
        // This drawable replaces the plain color set just above as the title bar's background.
        showWeekLayout.setBackgroundResource(R.drawable.title_border);
        showWeekLayout.setGravity(Gravity.CENTER_VERTICAL);
        // Heights and margins here are raw pixel values, because LayoutParams takes pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 138);
        tb = getResources().getDimension(R.dimen.dimen_4);
        showWeekLayout.setLayoutParams(layoutParams);
        lastDateV.addView(showWeekLayout);

        //显示标题
        TextView textView = new TextView(getContext());
        textView.setText("学习日历");
        textView.setTextSize(13);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.setTextColor(getContext().getResources().getColor(R.color.black_000000));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 72);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(params);
        layoutParams1.setMargins(45,0,0,0);
        textView.setLayoutParams(layoutParams1);
        showWeekLayout.addView(textView);
        // Added second, so it is child 1 of the page; getDateView relies on this index.
        LinearLayout dateLayout = new LinearLayout(getContext());
        dateLayout.setPadding(45,20,45,20);
        dateLayout.setOrientation(LinearLayout.VERTICAL);
        dateLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 660));
        lastDateV.addView(dateLayout);
        for (int rowIndex = 0; rowIndex < ROWS_TOTAL; rowIndex++) {
            LinearLayout dateRow = new LinearLayout(getContext());
            dateRow.setOrientation(LinearLayout.HORIZONTAL);
            // Zero height with weight 1 shares the grid's fixed height equally among the six rows.
            dateRow.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            dateLayout.addView(dateRow);
            for (int colIndex = 0; colIndex < COLS_TOTAL; colIndex++) {
                // 单元格，一天
                RelativeLayout dateCell = new RelativeLayout(getContext());
                // Zero width with weight 1 gives each of the seven cells an equal share of the
                // row.
                dateCell.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                dateCell.setClickable(false);
                dateRow.addView(dateCell);
                // Setting a click listener makes the cell clickable again, so the earlier
                // setClickable(false) has no lasting effect.
                dateCell.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        // The column is the cell's position within its row, and the row is that
                        // row's position within the grid layout; together they index dates.
                        ViewGroup vp = (ViewGroup) v.getParent();
                        int paa = 0;
                        for (int i = 0; i < vp.getChildCount(); i++) {
                            if (v.equals(vp.getChildAt(i))) {
                                paa = i;
                                break;
                            }
                        }

                        ViewGroup vg = (ViewGroup) vp.getParent();
                        int pab = 0;
                        for (int i = 0; i < vg.getChildCount(); i++) {
                            if (vp.equals(vg.getChildAt(i))) {
                                pab = i;
                                break;
                            }
                        }
                        if (onCalendarClickListener != null) {
                            // Reports whatever dates holds for that row and column, which is the
                            // last page drawn.
                            onCalendarClickListener.onCalendarClick(pab, paa, dates[pab][paa]);
                        }
                    }
                });

            }
        }
    }

    /**
     * 将日期转换成String类型
     *
     * @param date Date
     * @return String
     * @Title: format
     */
    private String format(Date date) {
        // Date.getYear counts from 1900 and getMonth is 0-based, so both are shifted back to
        // calendar values before padding.
        return addZero(date.getYear() + 1900, 4) + "-"
                + addZero(date.getMonth() + 1, 2) + "-"
                + addZero(date.getDate(), 2);
    }

    /**
     * 取得当月天数
     */
    private int getDateNum(int year, int month) {
        Calendar time = Calendar.getInstance();
        // Clearing drops the current time fields, so only the year and month set below decide the
        // result.
        time.clear();
        // Callers pass Date-style years that count from 1900, so 1900 is added back here.
        time.set(Calendar.YEAR, year + 1900);
        time.set(Calendar.MONTH, month);// 0-11
        // Returns the real length of the month, for example 29 for month 1 in a leap year.
        return time.getActualMaximum(Calendar.DAY_OF_MONTH);

    }

    /**
     * 根据行和列获取日期控件视图对象
     */
    private RelativeLayout getDateView(int row, int col) {
        // Child 0 of a page is the title bar, so child 1 is the grid.
        LinearLayout dateLayout = (LinearLayout) currentCalendar.getChildAt(1);
        LinearLayout dateRowLayout = (LinearLayout) dateLayout.getChildAt(row);
        RelativeLayout dateRowCellLayout = (RelativeLayout) dateRowLayout.getChildAt(col);
        return dateRowCellLayout;
    }

    private void init() {
        this.setBackgroundColor(COLOR_BG_CALENDAR);
        gd = new GestureDetector(SignCalendar.this.getContext(), SignCalendar.this);     // 初始化手势识别器
        // 初始化动画
        push_left_in = AnimationUtils.loadAnimation(SignCalendar.this.getContext(),
                R.anim.anim_slice_in_left);
        push_left_out = AnimationUtils.loadAnimation(SignCalendar.this.getContext(),
                R.anim.anim_slice_out_left);
        push_right_in = AnimationUtils.loadAnimation(SignCalendar.this.getContext(),
                R.anim.anim_slice_in_right);
        push_right_out = AnimationUtils.loadAnimation(SignCalendar.this.getContext(),
                R.anim.anim_slice_out_right);

        firstCalendar = new LinearLayout(getContext());
        firstCalendar.setOrientation(LinearLayout.VERTICAL);
        firstCalendar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        firstCalendar.setGravity(Gravity.CENTER_HORIZONTAL);
        secondCalendar = new LinearLayout(getContext());
        secondCalendar.setOrientation(LinearLayout.VERTICAL);
        secondCalendar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        secondCalendar.setGravity(Gravity.CENTER_HORIZONTAL);

        // ViewFlipper shows its first child by default, so firstCalendar is the visible page at
        // the start.
        currentCalendar = firstCalendar;
        this.addView(currentCalendar);
        this.addView(secondCalendar);

        // Both pages get the same cell structure, so setCalendarDate can fill either through
        // getDateView.
        drawFrame(firstCalendar);    // 先绘制日历框架
        drawFrame(secondCalendar);
    }

    /**
     * 设置日历内容
     */
    private void setCalendarDate() {

        // With no month chosen yet, the view falls back to the month of thisday.
        if (calendarday == null) {
            calendarYear = thisday.getYear() + 1900;
            calendarMonth = thisday.getMonth();
        }
        calendarday = new Date(calendarYear - 1900, calendarMonth, 1);// 当前月第一天

        int currentMonthDays = getDateNum(calendarday.getYear(),
                calendarday.getMonth()); // 取出当前需要显示天数的月份实际天数，下面会用到

        // Date.getDay gives 0 for Sunday through 6 for Saturday, matching the Sunday-first column
        // order in weekday.
        int weekNumber = calendarday.getDay();// 取出这一天是星期几（0-6）

        int dayOfMonth = 1; // 当月的日期，从1开始
        int nextMonthDays = 1; // 如果是显示下一个月的日期，就从1开始
        // 外层循环设置日历行
        for (int rowIndex = 0; rowIndex < ROWS_TOTAL; rowIndex++) {
            for (int colIndex = 0; colIndex < COLS_TOTAL; colIndex++) {
                // Row 0, column 0 handles every leading day of the previous month in one pass,
                // then skips ahead.
                if (rowIndex == 0 && colIndex == 0 && weekNumber != 0) {
                    // 如果循环到第一行时，并且上个月有需要显示几天
                    // 那么就需要把上个月的天数显示出来
                    int tempYear;
                    int tempMonth;
                    // 上个月,年份可能也要相应改变
                    if (calendarday.getMonth() == 0) {
                        tempYear = calendarday.getYear() - 1;
                        tempMonth = 11;
                    } else {
                        tempYear = calendarday.getYear();
                        tempMonth = calendarday.getMonth() - 1;
                    }

                    // Start day for the leading cells. For example, if the first of the month is a
                    // Wednesday (weekNumber 3) and the previous month has 30 days, this gives 30 -
                    // 3 + 1 = 28, and columns 0 to 2 show 28, 29 and 30.
                    int lastMonthDays = getDateNum(tempYear, tempMonth) - weekNumber + 1;
                    // weekNumber为这一天的星期，也就是需要显示出来的上个月的天数
                    // 因为天数是从1开始的，所以需要+1

                    // 将这些天数显示出来
                    for (int tempIndex = 0; tempIndex < weekNumber; tempIndex++) {
                        RelativeLayout dateCell = getDateView(0, tempIndex);
                        dateCell.setGravity(Gravity.CENTER);
                        TextView dateTV = null;
                        // A cell's TextView is created on the first draw and reused on later ones,
                        // so it always stays child 0 and a marker icon stays child 1.
                        if (dateCell.getChildCount() > 0) {
                            dateTV = (TextView) dateCell.getChildAt(0);
                        } else {
                            LinearLayout.LayoutParams parm = new LinearLayout.LayoutParams(87, 87);
                            dateTV = new TextView(getContext());
                            dateTV.setLayoutParams(parm);
                            dateTV.setGravity(Gravity.CENTER);
                            dateCell.addView(dateTV);
                        }
                        dateTV.setText(Integer.toString(lastMonthDays + tempIndex));
                        dateTV.setTextColor(COLOR_TX_OTHER_MONTH_DAY);    //设置文本的颜色
                        dates[rowIndex][tempIndex] = format(new Date(tempYear,
                                tempMonth, lastMonthDays + tempIndex));
                        // Without a map entry the background is reset to transparent, which clears
                        // any background a previous month left on this reused cell.
                        if (dayBgColorMap.get(dates[rowIndex][tempIndex]) != null) {
                            dateTV.setBackgroundResource(dayBgColorMap.get(dates[rowIndex][tempIndex]));
                        } else {
                            dateTV.setBackgroundColor(0);
                        }

                        // 设置标记
                        setMarker(dateCell, rowIndex, tempIndex);
                    }
                    // The for loop then increments this to weekNumber, so the current month starts
                    // in the column of its first day.
                    colIndex = weekNumber - 1;
                } else {
                    // 当不是第一行，或者没有上个月的天数需要显示
                    // 则正常显示当月的每一天日期
                    RelativeLayout dateCell = getDateView(rowIndex, colIndex);
                    dateCell.setGravity(Gravity.CENTER);
                    TextView dateTV = null;
                    if (dateCell.getChildCount() > 0) {
                        dateTV = (TextView) dateCell.getChildAt(0);
                    } else {
                        LinearLayout.LayoutParams parm = new LinearLayout.LayoutParams(87, 87);
                        dateTV = new TextView(getContext());
                        dateTV.setLayoutParams(parm);
                        dateTV.setGravity(Gravity.CENTER);
                        dateCell.addView(dateTV);
                    }
                    // Six rows always suffice: even a month starting on Saturday (six leading
                    // cells) with 31 days needs only 37 of the 42 cells.
                    if (dayOfMonth <= currentMonthDays) {
                        // 本月的天

                        dates[rowIndex][colIndex] = format(new Date(calendarday
                                .getYear(), calendarday.getMonth(), dayOfMonth));

                        dateTV.setText(Integer.toString(dayOfMonth));
                        // Today's cell is matched by day, month and year, and gets white text on
                        // the blue shape.
                        if (thisday.getDate() == dayOfMonth
                                && thisday.getMonth() == calendarday.getMonth()
                                && thisday.getYear() == calendarday.getYear()) {
                            // 设置背景
                            dateTV.setTextColor(COLOR_TX_THIS_DAY);
                            dateTV.setBackgroundResource(R.drawable.shape_blue_bg);
                        } else {
                            // Days are drawn in dark text only when the shown month is today's
                            // month; every other month's days use the grey other-month color.
                            dateTV
                                    .setTextColor((thisday.getMonth() == calendarday
                                            .getMonth() && thisday.getYear() == calendarday
                                            .getYear()) ? COLOR_TX_THIS_MONTH_DAY
                                            : COLOR_TX_OTHER_MONTH_DAY);    //设置文本的颜色
                            dateTV.setBackgroundColor(0);
                        }
                        // A background entry overrides the today styling and the text color chosen
                        // above.
                        if (dayBgColorMap.get(dates[rowIndex][colIndex]) != null) {
                            dateTV.setTextColor(getContext().getResources().getColor(R.color.gray_ABABAB));
                            dateTV.setBackgroundResource(dayBgColorMap.get(dates[rowIndex][colIndex]));
                        }
                        setMarker(dateCell, rowIndex, colIndex);
                        dayOfMonth++;
                    } else {
                        // 下个月
                        if (calendarday.getMonth() == 11) {
                            dates[rowIndex][colIndex] = format(new Date(calendarday
                                    .getYear() + 1, 0, nextMonthDays));
                        } else {
                            dates[rowIndex][colIndex] = format(new Date(calendarday
                                    .getYear(), calendarday.getMonth() + 1,
                                    nextMonthDays));
                        }
                        dateTV.setText(Integer.toString(nextMonthDays));
                        dateTV.setTextColor(COLOR_TX_OTHER_MONTH_DAY);
                        // As with the leading days, a missing entry resets the background so a
                        // reused cell doesn't keep an old one.
                        if (dayBgColorMap.get(dates[rowIndex][colIndex]) == null) {
                            dateTV.setBackgroundColor(0);
                        } else {
                            dateTV.setBackgroundResource(dayBgColorMap.get(dates[rowIndex][colIndex]));
                        }

                        // 设置标记
                        setMarker(dateCell, rowIndex, colIndex);
                        nextMonthDays++;
                    }
                }
            }
        }
    }

    /**
     * 设置标签的显示
     */
    private void setMarker(RelativeLayout dayCell, int rowIndex, int colIndex) {
        // Child 0 is the day's TextView, so more than one child means a marker icon is already
        // present.
        int childCount = dayCell.getChildCount();
        boolean isTdMarker = hasMarked(dates[rowIndex][colIndex]);
        if (isTdMarker) {
            // 判断是否有日期事务
            // 有事务,但没有标签时,则添加标签
            if (childCount < 2) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (tb * 2), (int) (tb * 2));
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.setMargins(33, 0, 0, 0);
                ImageView markIV = new ImageView(getContext());
                // The map value is set as the icon's image, while success_tips is set as its
                // background beneath it.
                markIV.setImageResource(marksMap.get(dates[rowIndex][colIndex]));
                markIV.setLayoutParams(layoutParams);
                markIV.setBackgroundResource(R.drawable.success_tips);
                dayCell.addView(markIV);
            }
        } else {
            // 没有事务,有标签时,则删除标签
            if (childCount > 1) {
                // Removes the marker at index 1 once its date has left marksMap or the cell now
                // shows a different date.
                dayCell.removeView(dayCell.getChildAt(1));
            }
        }
    }

    /**
     * 添加标记
     */
    public void addMark(String date, int color) {
        // Dates must be yyyy-MM-dd strings in the format method's form to match cells; a second
        // call for the same date replaces its value.
        marksMap.put(date, color);
        setCalendarDate();
    }

    /**
     * 添加标记
     */
    public void addMark(Date date, int color) {
        addMark(format(date), color);
    }

    /**
     * 添加标记
     */
    public void addMarks(List<String> dateList, int color) {
        // The whole list is stored before a single redraw.
        for (int i = 0; i < dateList.size(); i++) {
            marksMap.put(dateList.get(i), color);
        }
        setCalendarDate();
    }

    /**
     * 添加标记
     */
    public void addMarks(Date[] dates, int color) {
        for (int i = 0; i < dates.length; i++) {
            marksMap.put(format(dates[i]), color);
        }
        setCalendarDate();
    }

    /**
     * 清除所有标记和背景色
     */
    public void clearAll() {
        // Only empties the maps; the cells keep their current icons and backgrounds until the next
        // redraw.
        marksMap.clear();
        dayBgColorMap.clear();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture detector sees each event first; only when it reports the event as consumed
        // do the child cells miss it.
        if (gd != null) {
            if (gd.onTouchEvent(ev)) {
                return true;
            } else {
                return super.dispatchTouchEvent(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public int getCalendarMonth() {
        // Converts the 0-based Date month to 1 to 12.
        return calendarday.getMonth() + 1;
    }

    public int getCalendarYear() {
        // Date.getYear counts from 1900.
        return calendarday.getYear() + 1900;
    }

    /**
     * 根据行列获取日期
     */
    public String getDate(int row, int col) {
        // Row 0 to 5 and column 0 to 6; other indexes throw ArrayIndexOutOfBoundsException.
        return dates[row][col];
    }

    public Map<String, Integer> getDayBgColorMap() {
        // Returns the live map, so edits made through it show up at the next redraw.
        return dayBgColorMap;
    }


    public OnCalendarClickListener getOnCalendarClickListener() {
        return onCalendarClickListener;
    }

    public OnCalendarDateChangedListener getOnCalendarDateChangedListener() {
        return onCalendarDateChangedListener;
    }

    public Date getThisday() {
        return thisday;
    }

    /**
     * 是否有标签
     */
    public boolean hasMarked(String date) {
        // A date counts as marked whenever marksMap holds a non-null value for that exact string.
        return marksMap.get(date) != null;
    }

    // 日历向前翻页
    public void lastMonth() {
        // lastMonth and nextMonth lock the view object, so their updates to the page, month and
        // flipper don't interleave.
        synchronized (this) {
            // The month is drawn into the hidden page before the flip, so the visible page keeps
            // the old month during the animation.
            currentCalendar = (currentCalendar == firstCalendar) ? secondCalendar : firstCalendar;
            this.setInAnimation(push_right_in);
            this.setOutAnimation(push_right_out);
            // From January the view steps back to December of the previous year.
            if (calendarMonth == 0) {
                calendarYear -= 1;
                calendarMonth = 11;
            } else {
                calendarMonth -= 1;
            }
            calendarday = new Date(calendarYear - 1900, calendarMonth, 1);
            setCalendarDate();
            // With two children, showPrevious and showNext both reveal the other page; only the
            // animation direction differs.
            this.showPrevious();
            if (onCalendarDateChangedListener != null) {
                // The listener gets a 1-based month.
                this.onCalendarDateChangedListener.onCalendarDateChanged(
                        calendarYear, calendarMonth + 1);
            }
        }
    }

    // 日历向后翻页
    public void nextMonth() {
        synchronized (this) {
            // Same page swap as lastMonth, with the left-pushing animations.
            currentCalendar = (currentCalendar == firstCalendar) ? secondCalendar : firstCalendar;
            this.setInAnimation(push_left_in);
            this.setOutAnimation(push_left_out);
            // From December the view steps forward to January of the next year.
            if (calendarMonth == 11) {
                calendarYear += 1;
                calendarMonth = 0;
            } else {
                calendarMonth += 1;
            }
            calendarday = new Date(calendarYear - 1900, calendarMonth, 1);
            setCalendarDate();
            this.showNext();
            if (onCalendarDateChangedListener != null) {
                this.onCalendarDateChangedListener.onCalendarDateChanged(
                        calendarYear, calendarMonth + 1);
            }
        }

    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning false here does not claim the touch, and neither do the other gesture
        // callbacks below.
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // The comparison has no effect, and a fling does not change the month.
        if (!(e1.getX() - e2.getX() > 20)) {
            e1.getX();
            e2.getX();
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the view itself go straight to the gesture detector.
        return gd.onTouchEvent(event);
    }

    /**
     * 移除全部的背景色
     */
    public void removeAllBgColor() {
        // Unlike clearAll, each remove method redraws at once.
        dayBgColorMap.clear();
        setCalendarDate();
    }

    /**
     * 移除全部的标记
     */
    public void removeAllMarks() {
        marksMap.clear();
        setCalendarDate();
    }

    /**
     * 移除某一天的背景色
     */
    public void removeCalendarDayBgColor(String date) {
        // Removing a missing date leaves the map unchanged, but the view is still redrawn.
        dayBgColorMap.remove(date);
        setCalendarDate();
    }

    /**
     * 移除某一天的背景色
     */
    public void removeCalendarDayBgColor(Date date) {
        removeCalendarDayBgColor(format(date));

    }

    /**
     * 移除某一天的标记
     */
    public void removeMark(String mDate) {
        marksMap.remove(mDate);
        setCalendarDate();
    }

    /**
     * 移除某一天的标记
     */
    public void removeMark(Date date) {
        removeMark(format(date));
    }

    /**
     * 给某一天设置背景色
     */
    public void setCalendarDayBgColor(String date, int color) {
        // The int is used as a drawable resource id, not a color value.
        dayBgColorMap.put(date, color);
        setCalendarDate();
    }

    /**
     * 给某一天设置背景色
     */
    public void setCalendarDayBgColor(Date date, int color) {
        setCalendarDayBgColor(format(date), color);
    }

    /**
     * 批量设置某些天的背景色
     */
    public void setCalendarDayBgColor(String[] dates, int color) {
        // Every date is stored with the same resource before one redraw.
        for (int i = 0; i < dates.length; i++) {
            dayBgColorMap.put(dates[i], color);
        }
        setCalendarDate();
    }

    /**
     * 批量设置某些天的背景色
     */
    public void setCalendarDaysBgColor(List<String> dateList, int color) {
        for (int i = 0; i < dateList.size(); i++) {
            dayBgColorMap.put(dateList.get(i), color);
        }
        setCalendarDate();
    }

    public void setDayBgColorMap(Map<String, Integer> dayBgColorMap) {
        // Replaces the map reference without redrawing; a null map makes the next redraw throw
        // when it looks up a date.
        this.dayBgColorMap = dayBgColorMap;
    }

    public void setOnCalendarClickListener(OnCalendarClickListener onCalendarClickListener) {
        this.onCalendarClickListener = onCalendarClickListener;
    }

    public void setOnCalendarDateChangedListener(
            OnCalendarDateChangedListener onCalendarDateChangedListener) {
        this.onCalendarDateChangedListener = onCalendarDateChangedListener;
    }

    public void setThisday(Date thisday) {
        // Redraws the new date's month immediately, so the today highlight follows the new date.
        this.thisday = thisday;
        // A null calendarday is what makes setCalendarDate reload calendarYear and calendarMonth
        // from thisday instead of keeping the shown month.
        calendarday = null;
        setCalendarDate();
    }

    // 显示当前月份日历
    public void showCalendar() {
        // Uses the device's current date, not thisday, to pick the month.
        Date date = new Date();
        calendarYear = date.getYear() + 1900;
        calendarMonth = date.getMonth();
        calendarday = new Date(calendarYear - 1900, calendarMonth, 1);
        // 显示当前月
        setCalendarDate();
    }

    // 显示具体某月的日历
    public void showCalendar(int year, int month) {
        // Expects a full year, while month is 1 to 12 as noted below.
        calendarYear = year;
        calendarMonth = month - 1;    // 传入的月份从1开始
        calendarday = new Date(calendarYear - 1900, calendarMonth, 1);
        // 显示当前月
        setCalendarDate();
    }

    /**
     * 日历点击监听器
     */
    public interface OnCalendarClickListener {
        /**
         * Row is 0 to 5, col is 0 to 6, and dateFormat is the yyyy-MM-dd string stored in dates
         * for that cell.
         */
        void onCalendarClick(int row, int col, String dateFormat);
    }

    /**
     * 日历月份改变监听器
     */
    public interface OnCalendarDateChangedListener {
        /**
         * Year is the full year and month is 1 to 12.
         */
        void onCalendarDateChanged(int year, int month);
    }

}
