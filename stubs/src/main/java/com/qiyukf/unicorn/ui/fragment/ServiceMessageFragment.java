// Stand-in for the NetEase Qiyu (Unicorn) SDK's chat fragment: shows the consult title and that no agent is connected.
package com.qiyukf.unicorn.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qiyukf.unicorn.api.ConsultSource;

public class ServiceMessageFragment extends Fragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_SOURCE = "source";

    public static ServiceMessageFragment newInstance(String title, ConsultSource source) {
        ServiceMessageFragment fragment = new ServiceMessageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putSerializable(ARG_SOURCE, source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shows one text line with the source's title, never the title argument, unlike the SDK's
        // fragment, which is the full chat screen.
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        ConsultSource source = getArguments() == null ? null : (ConsultSource) getArguments().getSerializable(ARG_SOURCE);
        String title = source != null && !TextUtils.isEmpty(source.title) ? source.title : "";
        view.setText(title + "\n(customer service is not connected)");
        return view;
    }
}
