/*
 * Shows the TOTP enrolment screen. It starts registration through TotpRegistrationPresenter, then
 * renders what showQrCode receives as a title, the secret as text and a QR code image. The
 * presenter is injected in onCreate and holds this fragment as its view only between onResume and
 * onPause. The registrationStart request runs in onViewCreated, with the presenter's
 * RegistrationStartCallback, each time the view is created.
 */
package app.account.twofactor

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.di15.ComponentRegistry
import app.registration.phone.TotpRegistrationPresenter
import app.ui.binding3.GroupedButtonsBinding
import app.ui.click.ClickDispatcher
import app.velderio.selection.ClickDispatcher as Completion
import app.ui.listeners.SportsClickListener
import auth.injection.TwoFactorInjector
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.Hashtable
import javax.inject.Inject

class TotpScanFragment : BaseTwoFaFragment<GroupedButtonsBinding>(TotpScanBindingInflater),
    TotpScanView {

    @Inject
    lateinit var presenter: TotpRegistrationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComponentRegistry.getComponent(TwoFactorInjector::class.java).injectTotpScan(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.view = this
    }

    override fun onPause() {
        super.onPause()
        presenter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.button3.setOnClickListener(ClickDispatcher(this, 3))
        binding.button2.setOnClickListener(SportsClickListener(binding, 3))
        binding.button1.setOnClickListener(Completion(2, this, binding))

        val callback = presenter.RegistrationStartCallback()
        presenter.registrationStart.execute(callback, null)
    }

    override fun showQrCode(authOperationToken: String, uri: String, secret: String, account: String) {
        // Without a context the title is set to null, which a TextView shows as empty.
        binding.titleView.text = context?.getString(R.string.two_fa_scan_code,account) 
        binding.subtitleView.text = secret
        // The hints ask for UTF-8 text, the highest QR error-correction level and no quiet zone
        // around the code.
        val hintMap = Hashtable<EncodeHintType, Any>().apply {
            put(EncodeHintType.CHARACTER_SET, "utf-8")
            put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)
            put(EncodeHintType.MARGIN, 0)
        }
        val encoder = QRCodeWriter()
        val codeWriter = try {
            // With a requested size of 0×0, QRCodeWriter returns the code at its natural size, one
            // pixel per module; a version 1 code, for instance, gives 21×21.
            encoder.encode(uri, BarcodeFormat.QR_CODE, 0, 0, hintMap)
        } catch (e: WriterException) {
            throw e
        } catch (e: Exception) {
            throw WriterException(e)
        }
        val width = codeWriter.width
        val height = codeWriter.height
        val pixels = IntArray(width * height)
        // The fill is row-major: cell (x, y) goes to index y*width + x, so with width 21 the cell
        // (3, 2) lands at 45.
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (codeWriter.get(x, y)) Color.BLACK else Color.WHITE
            }
        }

        val qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The stride equals width because the rows in pixels are packed with no padding.
        qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        binding.imageView.setImageBitmap(qrBitmap)
    }
}
