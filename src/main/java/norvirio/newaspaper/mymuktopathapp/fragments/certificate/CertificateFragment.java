/*
 * Displays the single certificate held in GlobalVar.gCertificateToShow and offers actions on it:
 * go back, open and download the image file, share a public link, and copy the tracking code. The
 * fragment takes no arguments; all of its data comes from shared GlobalVar state, which must be
 * set before the view is created. onCreateView keeps the context and root; onViewCreated then
 * binds the views, fills them and wires the listeners, in that order, because the later steps use
 * the fields that binding sets.
 */
package norvirio.newaspaper.mymuktopathapp.fragments.certificate;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;

public class CertificateFragment extends Fragment {

    /**
     * Captured in onCreateView and later used for toasts and for looking up system services.
     */
    private Context mContext;
    /**
     * Root kept for initializeIds; the onViewCreated parameter of the same name shadows it there.
     */
    private View view;

    // ALL IDS......................
    private TextView certificateCodeTV;
    private Button downloadBtnId, shareBtnId;
    private ImageView certificatePreviewId,backBtnId;
    private TextView mainLabelTV,labelTV,obtainedMarksTV,obtainedDateTV;

    public CertificateFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mContext = getContext();
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_certificate, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, since setAllData and the listeners dereference these fields.
        initializeIds();
        setAllData();
        allClickListeners();
    }

    private void allClickListeners() {
        backBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        downloadBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Asks another app to open the file URL, and then separately queues a copy of
                    // the file with DownloadManager. startActivity runs first, so if no app can
                    // handle the view intent, its exception skips the download as well and the
                    // catch block shows the toast.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(GlobalVar.gCertificateToShow.getFileName()));
                    startActivity(intent);
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(GlobalVar.gCertificateToShow.getFileName()));
                    request.allowScanningByMediaScanner();
                    // The system notification stays visible while the download runs and after it
                    // completes.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // The file is saved in the public Downloads folder as alias-trackingcode.png.
                    // For example, alias "abc" and code "X1" give "abc-X1.png".
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,GlobalVar.gCertificateToShow.getCourseAliasName() + "-"+ GlobalVar.gCertificateToShow.getTrackingCode() + ".png");
                    DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                    downloadManager.enqueue(request);

                    Toast.makeText(mContext, "Downloading File", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, "No application can handle this request."
                            + " Please install a web browser.", Toast.LENGTH_LONG).show();
                }
            }
        });

        shareBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The link combines the profile username with the certificate's tracking code
                    // as a query parameter.
                    String link = "https://muktopaath.gov.bd/learner/"+ GlobalVar.gUserProfile.getUsername()
                            +"?trackingcode=" + GlobalVar.gCertificateToShow.getTrackingCode();
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_SEND);
                    i.putExtra(Intent.EXTRA_TEXT,
                            "I Earned a Certificate from MuktoPaath. Check it out: " + link);
                    i.setType("text/plain");
                    // The chooser has no title (null) and lets the user pick the target app for
                    // the plain-text message.
                    Intent shareIntent = Intent.createChooser(i, null);
                    startActivity(shareIntent);
                } catch (Exception e) {

                    e.printStackTrace();
                    Toast.makeText(mContext, "No application can handle this request.", Toast.LENGTH_LONG).show();
                }
            }
        });

        certificateCodeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager)
                        mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever text the code view currently shows, which setAllData filled with
                // the tracking code.
                ClipData clip = ClipData.newPlainText("certificate code",certificateCodeTV.getText());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(mContext, "Certificate code is copied to your clipboard.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each field is set in its own try block, so a failure in one, such as a null certificate,
     * does not stop the remaining fields; errors are only printed.
     */
    private void setAllData() {
        try {
            mainLabelTV.setText(GlobalVar.gCertificateToShow.getCourseAliasName());
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // The course alias is wrapped between two localized strings, with two spaces before it
            // and one after.
            labelTV.setText(getString(R.string.you_have_successfully) + "  " + GlobalVar.gCertificateToShow.getCourseAliasName()
                    + " " + getString(R.string.with_grace_string));
        }catch (Exception e){
            e.printStackTrace();
        }

        // Marks are not read from the certificate; a fixed "---" text is always shown.
        obtainedMarksTV.setText("---");

        try {
            // The update timestamp is shown exactly as the model returns it, with no formatting.
            obtainedDateTV.setText(GlobalVar.gCertificateToShow.getUpdatedAt());
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            certificateCodeTV.setText(GlobalVar.gCertificateToShow.getTrackingCode());
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // Picasso loads the image asynchronously and shows ic_diploma until the load
            // completes.
            Picasso.get().load(GlobalVar.gCertificateToShow.getFileName())
                    .placeholder(R.drawable.ic_diploma)
                    .into(certificatePreviewId);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initializeIds() {
        // These ids come from fragment_certificate.
        mainLabelTV = view.findViewById(R.id.mainLabelTV);
        labelTV = view.findViewById(R.id.labelTV);
        obtainedMarksTV = view.findViewById(R.id.obtainedMarksTV);
        obtainedDateTV = view.findViewById(R.id.obtainedDateTV);
        certificateCodeTV = view.findViewById(R.id.certificateCodeTV);
        certificatePreviewId = view.findViewById(R.id.certificatePreviewId);
        downloadBtnId = view.findViewById(R.id.downloadBtnId);
        shareBtnId = view.findViewById(R.id.shareBtnId);
        backBtnId = view.findViewById(R.id.backBtnId);
    }
}
