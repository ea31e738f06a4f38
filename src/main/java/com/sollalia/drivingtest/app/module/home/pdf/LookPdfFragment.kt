package com.sollalia.drivingtest.app.module.home.pdf

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.sollalia.drivingtest.app.databinding.FragmentLookPdfBinding
import com.sollalia.drivingtest.app.module.base.MYBaseFragment
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.ImageType
import com.tom_roush.pdfbox.rendering.PDFRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shows a PDF from the app's assets: the header carries its name, and every page is rendered at
 * the screen's width into pdfView, one image under the other.
 */
class LookPdfFragment : MYBaseFragment<FragmentLookPdfBinding, LookPdfViewModel>() {

    /**
     * The fragment arguments reach LookPdfViewModel, which reads the asset file name from them.
     */
    private val pdfViewModel by viewModel<LookPdfViewModel> { parametersOf(arguments) }

    override fun getViewModel() = pdfViewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = pdfViewModel
        mViewBinding.headerLayout.setMidText(pdfViewModel.title.value)
        mViewBinding.headerLayout.setOnLeftImageViewClickListener { requireActivity().finish() }
        // Read on the main thread before the switch to IO; every page is scaled to this pixel
        // width.
        val width = resources.displayMetrics.widthPixels
        // The IO work gets the application context, so it holds no reference to the fragment's
        // context.
        val context = requireContext().applicationContext
        launch {
            // Rendering runs on IO; the image views are created and added back on the launching
            // coroutine's context.
            val pages = withContext(Dispatchers.IO) { renderPages(context, width) }
            pages.forEach { page ->
                val image = ImageView(requireContext()).apply {
                    // Together with the WRAP_CONTENT height below, this keeps each page's aspect
                    // ratio at full width.
                    adjustViewBounds = true
                    setImageBitmap(page)
                }
                mViewBinding.pdfView.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    private fun renderPages(context: android.content.Context, width: Int): List<Bitmap> {
        // PDFBox needs its resources loaded before a document can be opened.
        PDFBoxResourceLoader.init(context)
        // use closes the document after every page has been rendered, including when rendering
        // throws.
        return PDDocument.load(context.assets.open(pdfViewModel.fileName)).use { document ->
            val renderer = PDFRenderer(document)
            (0 until document.numberOfPages).map { index ->
                renderer.renderImage(index, width / document.getPage(index).mediaBox.width, ImageType.RGB)
            }
        }
    }
}
