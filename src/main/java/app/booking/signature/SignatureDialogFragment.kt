/*
 * A dialog where the passenger draws a signature. Clear wipes the pad and cancel closes the
 * dialog. Save turns a non-empty drawing into PNG bytes and hands them through Host to the parent
 * fragment or, failing that, to the activity, then dismisses.
 */
package app.booking.signature

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.ui.binding.SignatureLayoutBinding
import com.caltelin.androidApp.Driver.R
import java.io.ByteArrayOutputStream

/**
 * The passenger signs on the screen; save hands the drawing as a PNG to the host (the booking
 * detail), which uploads it.
 */
class SignatureDialogFragment : DialogFragment() {

    /** Implemented by the screen that uploads the signature. */
    fun interface Host {
        fun onSignature(png: ByteArray)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_fragment_signature, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = SignatureLayoutBinding.bind(view)
        binding.btnClear.setText(R.string.bookings_clear)
        binding.btnCancel.setText(R.string.bookings_cancel)
        binding.btnSave.setText(R.string.bookings_save)
        // The progress bar is hidden from the start, because this dialog starts no upload itself.
        binding.uploadProgress.visibility = View.GONE
        binding.btnClear.setOnClickListener { binding.signatureView.clear() }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSave.setOnClickListener {
            // An empty pad only shows a short toast and keeps the dialog open, so no blank image
            // is handed on.
            if (binding.signatureView.isEmpty) {
                Toast.makeText(requireContext(), R.string.bookings_signature_empty, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val png = toPng(binding.signatureView.signatureBitmap)
            (parentFragment as? Host ?: activity as? Host)?.onSignature(png)
            // The dialog closes whether or not a Host took the bytes.
            dismiss()
        }
    }

    companion object {
        const val TAG = "tag_signature_dialog"

        /**
         * PNG is lossless, so the quality value 100 is ignored. The stream lives in memory and
         * needs no closing.
         */
        @JvmStatic
        fun toPng(bitmap: Bitmap): ByteArray =
            ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }
}
