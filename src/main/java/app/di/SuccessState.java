/*
 * UI state that carries loaded data, which may be null, and a flag for when that data is an empty
 * list. Equality and hashing use both fields.
 */
package app.di;

public final class SuccessState extends UiState {
    public final Object data;
    public final boolean isEmptyList;

    public SuccessState(Object data, boolean isEmptyList) {
        this.data = data;
        this.isEmptyList = isEmptyList;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SuccessState)) {
                return false;
            }
            SuccessState successState = (SuccessState) obj;
            // The data is compared with gd.c_2.b rather than ==, so two separately loaded but
            // equal results count as the same state.
            if (!gd.c_2.b(this.data, successState.data) || this.isEmptyList != successState.isEmptyList) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        Object obj = this.data;
        // For example, null data with isEmptyList true gives 0 * 31 + 1 = 1.
        return ((obj == null ? 0 : obj.hashCode()) * 31) + (this.isEmptyList ? 1 : 0);
    }

    public String toString() {
        return "Success(data=" + this.data + ", isEmptyList=" + this.isEmptyList + ")";
    }
}
