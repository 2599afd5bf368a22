/*
 * Fetches the signed-in learner's certificates from the API and shows them in a vertical
 * RecyclerView, or an empty-state text when the list is empty or the request fails. onCreateView
 * inflates the layout and keeps the root and context in fields. onViewCreated then builds the
 * Retrofit service, binds the views, starts the asynchronous request and wires the back button.
 * The views must be bound before the request's callback or the listener touches them. The token
 * and user id are read from shared GlobalVar state, which must be filled before this fragment is
 * shown.
 */
package norvirio.newaspaper.mymuktopathapp.fragments.certificate;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.Retrofit.LearnerApiResponse;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;
import norvirio.newaspaper.mymuktopathapp.models.certificate.CertificateModel;
import norvirio.newaspaper.mymuktopathapp.models.certificate.Datum;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.CertificateRecylerViewAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllCertificateFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys that newInstance writes and onCreate reads; both sides must use the same keys.
     */
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copied from the arguments in onCreate; they stay null when the fragment was built without an
     * arguments bundle.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Captured in onCreateView and reused for the dialog, the layout manager and the adapter.
     */
    private Context mContext;
    /**
     * Root kept so initializeIDs can look up children; the onViewCreated parameter of the same
     * name shadows it there.
     */
    private View view;

    // ALL IDS..................
    private RecyclerView certificateRV;
    private ImageView backBtnId;
    private TextView noCertificateTV;

    /**
     * Built in onViewCreated; getCertificateList relies on it already existing.
     */
    private LearnerApiResponse apiResponse;
    /**
     * Created in onViewCreated so the isShowing checks in the request callbacks always have an
     * object to call.
     */
    private ProgressDialog mProgressDialog;


    public AllCertificateFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AllCertificateFragment.
     */
    public static AllCertificateFragment newInstance(String param1, String param2) {
        // Packs both strings into the arguments Bundle so they survive fragment re-creation by the
        // framework.
        AllCertificateFragment fragment = new AllCertificateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the public no-argument constructor is used directly.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContext = getContext();
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_all_certificate, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initialize retrofit
        apiResponse = RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class);

        // A dialog that is created but never shown; the callbacks only dismiss it when isShowing
        // is true.
        mProgressDialog = new ProgressDialog(mContext);

        // The views are bound first because the listener and the response handlers dereference
        // these fields.
        initializeIDs();

        getCertificateList();

        allClickListeners();
    }

    private void allClickListeners() {
        backBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the screen through the host activity's back handling.
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Dismisses any dialog that is currently showing, then replaces it with a new non-cancelable
     * "Loading..." dialog; errors in either step are printed and ignored.
     */
    private void setProgressDialog(){

        try {
            if (mProgressDialog.isShowing()){
                mProgressDialog.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setMessage("Loading...");
            // Non-cancelable means the back key cannot close it; only a dismiss call can.
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void getCertificateList() {

        // Sends the shared token, the fixed strings "1" and "", and the profile id as text.
        // enqueue runs the call asynchronously, and Retrofit delivers the callbacks on the main
        // thread.
        apiResponse.getCertificateList(GlobalVar.gReplacingToken,"1","",GlobalVar.gUserProfile.getId().toString())
                .enqueue(new Callback<CertificateModel>() {
                    @Override
                    public void onResponse(Call<CertificateModel> call, Response<CertificateModel> response) {
                        // isSuccessful is true only for HTTP 2xx codes.
                        if (response.isSuccessful()){
                            List<Datum> mList = response.body().getData();

                            // For a non-empty list, the list is shown and the empty text is
                            // hidden; for an empty list it is the other way round.
                            if (mList.size() > 0){
                                noCertificateTV.setVisibility(View.GONE);
                                certificateRV.setVisibility(View.VISIBLE);
                            }else {
                                noCertificateTV.setVisibility(View.VISIBLE);
                                certificateRV.setVisibility(View.GONE);
                            }

                            if (mProgressDialog.isShowing()){
                                mProgressDialog.dismiss();
                            }

                            // The adapter is attached even for an empty list.
                            setCertificateAdapter(mList);

                        }else {
                            // For a non-2xx reply, only the empty text is made visible; the
                            // RecyclerView keeps whatever visibility it had.
                            if (mProgressDialog.isShowing()){
                                mProgressDialog.dismiss();
                            }
                            noCertificateTV.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<CertificateModel> call, Throwable t) {
                        if (mProgressDialog.isShowing()){
                            mProgressDialog.dismiss();
                        }
                        noCertificateTV.setVisibility(View.VISIBLE);
                    }
                });

    }

    private void setCertificateAdapter(List<Datum> mList) {
        // A new layout manager and adapter are created on each call, replacing any previous ones.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        certificateRV.setLayoutManager(mLayoutManager);
        CertificateRecylerViewAdapter mAdapter = new CertificateRecylerViewAdapter(mContext, mList);
        certificateRV.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    private void initializeIDs() {
        // These ids come from fragment_all_certificate.
        noCertificateTV = view.findViewById(R.id.noCertificateTV);
        certificateRV = view.findViewById(R.id.certificateRV);
        backBtnId = view.findViewById(R.id.backBtnId);
    }
}
