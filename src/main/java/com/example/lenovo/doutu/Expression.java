/*
 * Builds the face tab from data.json. loadData fetches and parses the file on a worker thread. It
 * then posts the result back to the main thread, where the two lists held in fields are filled and
 * both adapters are told to redraw. The adapters are handed these same list objects, so a tap
 * position indexes straight into them to build an address for openPage. loadData and openPage are
 * static so that ExpressionPack reuses them.
 */
package com.example.lenovo.doutu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Face tab: the server's textFace and face lists in two grids. A tap opens the picture.
 */
public class Expression extends Fragment {
    @BindView(R.id.title_bar)
    Toolbar titleBar;
    @BindView(R.id.headName)
    TextView headName;
    @BindView(R.id.expression_text_rv)
    RecyclerView textRv;
    @BindView(R.id.expression_face_rv)
    RecyclerView faceRv;
    private Unbinder bind;

    /**
     * The adapters keep these exact list objects, so a change only shows after a
     * notifyDataSetChanged.
     */
    private final List<DataBeanNew.TextFaceBean> textFace = new ArrayList<>();
    private final List<String> face = new ArrayList<>();

    /**
     * Also implemented by ExpressionPack, so one fetch routine serves both tabs.
     */
    public interface DataCallback {
        void onData(DataBeanNew data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.expression, container, false);
        bind = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(this, titleBar);
        headName.setText("表情");

        final Expression_Adapter textAdapter = new Expression_Adapter(R.layout.expression_item, textFace);
        textAdapter.setExpressionOnClick(new Expression_Adapter.ExpressionOnClick() {
            @Override
            public void onClick(int pos) {
                // The name is appended to the image folder, e.g. name "a.gif" gives server +
                // "/jjface/img/a.gif"; frompage is null from this tab.
                openPage(getActivity(), MyApplication.server + "/jjface/img/" + textFace.get(pos).getName(), null);
            }
        });
        textRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        textRv.setAdapter(textAdapter);

        final NewExpression_Adapter faceAdapter = new NewExpression_Adapter(R.layout.expression_item, face);
        faceAdapter.setExpressionOnClick(new NewExpression_Adapter.ExpressionOnClick() {
            @Override
            public void onClick(int pos) {
                openPage(getActivity(), MyApplication.server + "/jjface/face/" + face.get(pos), null);
            }
        });
        faceRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        faceRv.setAdapter(faceAdapter);

        // The callback runs on the main thread, which makes it fine to touch the adapters here.
        loadData(new DataCallback() {
            @Override
            public void onData(DataBeanNew data) {
                // Appends to whatever the lists already hold rather than replacing it.
                textFace.addAll(data.getTextFace());
                face.addAll(data.getFace());
                textAdapter.notifyDataSetChanged();
                faceAdapter.notifyDataSetChanged();
            }
        });
        return view;
    }

    /**
     * Fetches jjface/data.json on a worker thread and hands it to the callback on the UI thread.
     * A failed load only shows a toast.
     */
    static void loadData(final DataCallback callback) {
        // Created on the calling thread but bound to the main looper, so posted work always runs
        // on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                DataBeanNew data = null;
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(MyApplication.server + "/jjface/data.json").openConnection();
                    // Connecting gives up after 5000 ms, and that surfaces as an IOException
                    // caught below.
                    conn.setConnectTimeout(5000);
                    InputStreamReader reader = new InputStreamReader(conn.getInputStream(), "UTF-8");
                    // A network or parse failure jumps to the catch and leaves data null, and null
                    // is what later picks the toast.
                    data = new Gson().fromJson(reader, DataBeanNew.class);
                    reader.close();
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                } finally {
                    // Released also when the JSON does not parse.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                // Copies data into a final local so the posted Runnable can capture it.
                final DataBeanNew result = data;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The callback is reached only with a parsed object, so onData never
                        // receives null.
                        if (result == null) {
                            ToastUtils.showShort("加载失败");
                        } else {
                            callback.onData(result);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * ExpressionPage reads the two extras; the pack tab passes "yes" as frompage and the face tab
     * passes null.
     */
    static void openPage(Context context, String imgUrl, String frompage) {
        Intent intent = new Intent(context, ExpressionPage.class);
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("frompage", frompage);
        context.startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife-bound views when the view goes away while the fragment itself
        // lives on.
        bind.unbind();
    }
}
