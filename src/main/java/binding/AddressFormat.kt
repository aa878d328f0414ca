package binding

import android.location.Address

/** The first address as one line (its address lines joined with ", "), or "" when there is none. */
fun List<Address>.formatAddress(): String {
    val address = firstOrNull() ?: return ""
    return (0..address.maxAddressLineIndex).mapNotNull { address.getAddressLine(it) }.joinToString(", ")
}
