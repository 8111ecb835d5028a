/*
 * Supplies the days from today through the end of the sixth month ahead, tracking one selected day
 * and a current month. The init block builds the list and both month bounds. setNextMonth,
 * setPreviousMonth and setSelectMonthByPosition move selectedMonth, and their Pair results and
 * scrollMonthsButtonsVisibility report whether previous and next stay enabled. A click updates
 * selectedPosition and redraws both the old and the new cell.
 */
package com.brilatix.modules.officecapacitynative.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemCalendarDateBinding
import com.brilatix.utils.extensions.smoothSnapToPosition
import java.util.Calendar
import java.util.Date

class OfficeCapacityCalendarAdapter(
    private val onClick: (Date) -> Unit,
    private val primaryColor: Int,
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider
) : BaseAdapter<Date>(CALENDAR_DIFF) {
    /**
     * Index into currentList of the chosen day, where -1 means none; init sets it to 0, so today
     * starts selected.
     */
    private var selectedPosition = -1

    /**
     * Created apart from todayDate; previous-month navigation stays enabled only while
     * selectedMonth is after it.
     */
    val minDate: Date = Date()
    private val todayDate: Date = Date()
    /**
     * First day of the month in view; it keeps today's time of day because only DAY_OF_MONTH is
     * changed when it is derived.
     */
    private lateinit var selectedMonth: Date
    /**
     * First day of the last month in the list; next-month navigation stops once selectedMonth
     * reaches it.
     */
    private val maxFirstDay: Calendar

    /**
     * Recomputed on each read from selectedMonth; first says whether previous is enabled, second
     * whether next is.
     */
    val scrollMonthsButtonsVisibility: Pair<Boolean, Boolean>
        get() {
            val isEnabledPrevious = selectedMonth.after(minDate)
            val isEnabledNext = maxFirstDay.time.after(selectedMonth)
            return Pair(isEnabledPrevious, isEnabledNext)
        }

    /**
     * Null only while selectedPosition is -1.
     */
    val selectedDate: Date?
        get() = if (selectedPosition == -1) null else getItem(selectedPosition)

    fun getSelectedMonth(): Date {
        return selectedMonth
    }

    init {
        // Days from today through the last day of the month six months ahead
        val startCalendar = Calendar.getInstance()
        startCalendar.time = todayDate
        startCalendar[Calendar.DAY_OF_MONTH] = startCalendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        selectedMonth = startCalendar.time
        selectedPosition = 0
        startCalendar.add(Calendar.MONTH, 6)
        startCalendar[Calendar.DAY_OF_MONTH] = startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val datesList: MutableList<Date> = mutableListOf()
        val calendar = Calendar.getInstance()
        calendar.time = todayDate
        // The bound is inclusive, and the end day shares today's time of day, so the last day is
        // added.
        while (calendar.time <= startCalendar.time) {
            datesList.add(calendar.time)
            // Steps a calendar day, so across a daylight-saving change items keep the time of day.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        maxFirstDay = Calendar.getInstance()
        maxFirstDay.time = startCalendar.time
        maxFirstDay[Calendar.DAY_OF_MONTH] = maxFirstDay.getActualMinimum(Calendar.DAY_OF_MONTH)
        submitList(datesList)
    }

    fun setNextMonth(recyclerView: RecyclerView?): Pair<Boolean, Boolean> {
        if (maxFirstDay.time.after(selectedMonth)) {
            val calendar = Calendar.getInstance()
            calendar.time = selectedMonth
            calendar.add(Calendar.MONTH, 1)
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
            selectedMonth = calendar.time
            // The lookup needs an exact match, which holds because list items and selectedMonth
            // share a time of day; a miss gives -1, which scrollRecyclerToPosition ignores.
            val index = currentList.indexOf(calendar.time)
            scrollRecyclerToPosition(recyclerView, index)
        }
        // After moving forward, an earlier month always exists, so previous is reported enabled.
        val isEnabledPrevious = true
        val isEnabledNext = maxFirstDay.time.after(selectedMonth)
        return Pair(isEnabledPrevious, isEnabledNext)
    }

    fun setPreviousMonth(recyclerView: RecyclerView?): Pair<Boolean, Boolean> {
        if (selectedMonth.after(minDate)) {
            val calendar = Calendar.getInstance()
            calendar.time = selectedMonth
            calendar.add(Calendar.MONTH, -1)
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
            selectedMonth = calendar.time
            val index = currentList.indexOf(calendar.time)
            // On a return to the current month, its 1st lies before today and is absent from the
            // list, so the strip goes to the first item instead.
            if (index == -1) {
                scrollRecyclerToPosition(recyclerView, 0)
            } else {
                scrollRecyclerToPosition(recyclerView, index)
            }
        }
        val isEnabledPrevious = selectedMonth.after(minDate)
        val isEnabledNext = true
        return Pair(isEnabledPrevious, isEnabledNext)
    }

    fun setSelectMonthByPosition(position: Int) {
        val calendar = Calendar.getInstance()
        // Throws if position is outside currentList.
        calendar.time = currentList[position]
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        selectedMonth = calendar.time
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Date>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        with(holder as CalendarDateViewHolder) {
            // Selection is reapplied on every bind because holders are recycled.
            selectDate(selectedPosition == position)
            holder.itemView.setOnClickListener {
                onClick.invoke(item)
                // Rebinds the previously selected date so it is drawn unselected.
                notifyItemChanged(selectedPosition)
                // The clicked cell is recolored directly instead of waiting for a rebind.
                selectedPosition = holder.adapterPosition
                selectDate(selectedPosition == position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarDateViewHolder {
        val binding = ItemCalendarDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CalendarDateViewHolder(binding, primaryColor, todayDate, localizedStrings, fontsProvider)
    }

    companion object {
        /**
         * Does nothing when the view or its adapter is null or the index is outside the item
         * range; otherwise it passes the index to smoothSnapToPosition.
         */
        private fun scrollRecyclerToPosition(recyclerView: RecyclerView?, scrollPosition: Int) {
            recyclerView?.adapter?.let { adapter ->
                val size: Int = adapter.itemCount
                if (scrollPosition < 0 || scrollPosition >= size) return
                recyclerView.smoothSnapToPosition(scrollPosition)
            }
        }

        /**
         * Days are identified by epoch milliseconds, and a Date holds nothing else, so both checks
         * agree.
         */
        val CALENDAR_DIFF: DiffUtil.ItemCallback<Date> = object : DiffUtil.ItemCallback<Date>() {
            override fun areItemsTheSame(oldItem: Date, newItem: Date): Boolean {
                return oldItem.time == newItem.time
            }

            override fun areContentsTheSame(oldItem: Date, newItem: Date): Boolean {
                return oldItem == newItem
            }
        }
    }
}
