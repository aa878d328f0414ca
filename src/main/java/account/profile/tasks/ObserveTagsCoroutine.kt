/*
 * Keeps the tag list and its empty label in step with the form state. Each SuccessState's driver
 * tags go to the list adapter, and the label appears only when the driver has no tags.
 */
package account.profile.tasks

import android.view.View
import com.caltelin.driver.ui.account.profile.AccountInfoFragment
import kotlinx.coroutines.flow.collectLatest
import app.di.SuccessState

suspend fun observeTags(fragment: AccountInfoFragment) {
    fragment.viewModel.formState.collectLatest { formState ->
        if (formState !is SuccessState) return@collectLatest
        val driver = formState.data as com.caltelin.driver.data.models.Driver
        fragment.binding.rvTags.apply {
            val tags = driver.tags
            // A null tag list and an empty one both count as having no tags.
            val hasTags = !tags.isNullOrEmpty()
            if (hasTags) {
                // Visibility is assigned only when it actually changes.
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            } else if (visibility != View.GONE) visibility = View.GONE
            // The empty label is shown only when there are no tags
            fragment.binding.lblTagEmpty.apply {
                if (!hasTags) {
                    if (visibility != View.VISIBLE) visibility = View.VISIBLE
                } else if (visibility != View.GONE) visibility = View.GONE
            }

            (adapter as TagAdapter).submitList(tags.orEmpty())
        }
    }
}
