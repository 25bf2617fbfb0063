/*
 * Sends user feedback as a multipart POST off the main thread, carrying text, mail, extra
 * parameters, an image and attached files. onPreExecute may show a blocking progress dialog, and
 * doInBackground runs upload to collect the HTTP status and body. onPostExecute closes the dialog
 * and the feedback screen, then reports 20001 or 20002 to the handler based on the JSON code
 * field. The constructor initialises the SDK when a context is given.
 */
package com.pgyersdk.feedback.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.pgyersdk.common.SdkInitializer;
import com.pgyersdk.common.StringLookup;
import com.pgyersdk.feedback.FeedbackActivity;
import com.pgyersdk.http.MultipartRequestBuilder;
import com.pgyersdk.http.ResponseReader;
import com.pgyersdk.http.StringUtils;
import com.pgyersdk.params.CommonParams;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 反馈task
 */
public class FeedbackUploadTask extends AsyncTask<Void,Void,HashMap<String,String>> {
    private Context context ;
    private String url;
    private String content;
    private List<String> files;
    private Handler handler;
    private boolean showProgress;
    private ProgressDialog progressDialog;
    private File imageFile;
    private String mail;
    private String moreParams;

    public FeedbackUploadTask(Context context,String mail,String url,String content,List<String> files,File imageFile,Handler handlerLoading,String moreParams){
        this.context = context;
        this.url = url;
        this.content = content;
        this.files = files;
        this.imageFile = imageFile;
        this.handler = handlerLoading;
        this.showProgress = true;
        this.mail = mail;
        this.moreParams = moreParams;
        if(context!=null) {
            SdkInitializer.init(context);
        }
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    @Override
    public void onPreExecute() {
        String content = StringLookup.getString(1061);
        // Shows an indeterminate, non-cancelable dialog only when showProgress is set and no
        // dialog is already visible.
        if(progressDialog==null||!progressDialog.isShowing()) {

            if(showProgress){
                progressDialog = ProgressDialog.show(context, "", content, true, false);
            }
        }
    }

    @Override
    public HashMap<String, String> doInBackground(Void... params) {
        return upload();
    }

    @Override
    public void onPostExecute(HashMap<String, String> response) {
        if(progressDialog!=null){
            try{
                progressDialog.dismiss();
                progressDialog = null;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Closes the feedback screen when the task was started from it.
        if(context instanceof FeedbackActivity){
            ((Activity)context).finish();
        }

        // 20001: 反馈成功, 20002: 反馈失败
        try {
            // If upload threw before reading the body, the map has no response entry. Bodies that
            // fail to parse or lack code throw and land in the catch, which also sends 20002.
            // Example: {"code":0} gives 20001, while {"code":1} gives 20002.
            String message = response.get("response");
            Message handlerMessage = new Message();

            if (StringUtils.isEmpty(message)) {
                handlerMessage.what = 20002 ;
            } else {
                JSONObject temp = new JSONObject(message);

                if (temp.getInt("code") == 0) {
                    handlerMessage.what = 20001 ;

                } else {
                    handlerMessage.what = 20002 ;
                }
            }
            handler.sendMessage(handlerMessage);
        }catch (Exception e){
            Message message = new Message();
            message.what = 20002 ;
            handler.sendMessage(message);
        }

    }

    /**
     * Exceptions are printed and swallowed, so the map may be empty, or hold status without
     * response if reading the body fails.
     */
    private HashMap<String, String> upload() {
        HttpURLConnection conn = null;
        HashMap<String, String> serverInfo = new HashMap<String, String>();

        try {

            Map<String, String> params = CommonParams.getParams();
            params.put("content", content);
            params.put("mail", mail);
            params.put("moreParams", moreParams);

            List<Uri> realfiles = new ArrayList<Uri>();
            // Each path becomes a file Uri; a null files list throws here and yields an empty map.
            for (String file : files) {
                realfiles.add(Uri.fromFile(new File(file)));
            }

             conn = new MultipartRequestBuilder(url).setMethod("POST")
                    .setMultipartBody(params,context,imageFile,realfiles).build();



            // 连接|下达命令
            conn.connect();


            // Status is stored before the body is read.
            serverInfo.put("status",
                    String.valueOf(conn.getResponseCode()));

            serverInfo.put("response",
                    ResponseReader.readResponse(conn));
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Runs on every path, including failures after the connection was built.
            if(conn != null) {
                conn.disconnect();
            }
        }

        return serverInfo;
    }

}
