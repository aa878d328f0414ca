package app.picker

import com.github.florent37.singledateandtimepicker.DateHelper

/** The end-time picker's date helper: the picker's own, in the device's time zone. */
class PickerDateHelper : DateHelper()
