package com.ixdato.bigsuper;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameSuperBoxActivity extends AppCompatActivity {
    public static final String tag = "GameSuperBoxActivity";

    private Context context;
    public static ContentAdapter mAdapter;
    private ImageView mImageViewBubble,mImageViewJump,mImageViewQuiz,mImageViewSkill;
    private TextView mTextViewBubble,mTextViewJump,mTextViewQuiz,mTextViewSkill;
    private LinearLayout mLayoutError;
    private RecyclerView mRecyclerViewFreeList;
    private GridLayoutManager mLayoutManager;
    private TextView mTextViewError;

    private ArrayList<GameSBox> GameSBoxArrayList = new ArrayList<>();
    private String mFileName = "bubble.json";
    private int selectedType = GameSBox.BUBBLE;
    private GetGames mGetGames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gsbox);
        context = this;
        initGamesList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case android.R.id.home:   // back button
                this.finish();
                return true;
            case R.id.action_privacy:
                Intent intentPrivacy = new Intent(GameSuperBoxActivity.this,WebviewActivity.class);
                intentPrivacy.putExtra("link","https://games.example/privacy");
                startActivity(intentPrivacy);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initGamesList() {
        mImageViewBubble = findViewById(R.id.imageview_bubble);
        mImageViewJump = findViewById(R.id.imageview_jump);
        mImageViewQuiz = findViewById(R.id.imageview_quiz);
        mImageViewSkill = findViewById(R.id.imageview_skill);

        mTextViewBubble = findViewById(R.id.textview_bubble);
        mTextViewJump = findViewById(R.id.textview_jump);
        mTextViewQuiz = findViewById(R.id.textview_quiz);
        mTextViewSkill = findViewById(R.id.textview_skill);

        mLayoutError = findViewById(R.id.layout_error);
        mRecyclerViewFreeList = findViewById(R.id.list_free);
        mLayoutManager = new GridLayoutManager(context,3);
        mRecyclerViewFreeList.setLayoutManager(mLayoutManager);
        mTextViewError = findViewById(R.id.textview_message);

        //set on click listeners
        mImageViewBubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedType = GameSBox.BUBBLE;
                setButtonUI();
            }
        });

        mImageViewJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedType = GameSBox.JUMP;
                setButtonUI();
            }
        });

        mImageViewQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedType = GameSBox.QUIZ;
                setButtonUI();
            }
        });

        mImageViewSkill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedType = GameSBox.SKILL;
                setButtonUI();
            }
        });

        setButtonUI();
    }


    public class GetGames extends AsyncTask<Void, Integer, JSONObject> {
        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                pd = new ProgressDialog(GameSuperBoxActivity.this);
                pd.show();
            } catch (Exception ee){}
        }

        @Override
        protected JSONObject doInBackground(Void... params) {
            JSONObject response = null;
            try {
                response = loadJSONFromAsset(context, mFileName);
            } catch (Exception e) {

            }
            return response;
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            super.onPostExecute(result);
            try {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            } catch (Exception ee) {
            }
            try {
                if (result != null){
                    if (result.has("Array") && !result.isNull("Array")) {
                        JSONArray array = result.getJSONArray("Array");
                        GameSBoxArrayList = GameSBox.getContentList(array);
                    }
                }
            } catch (Exception ee){}
            loadList();
        }
    }

    public void setButtonUI(){
        if (selectedType == GameSBox.BUBBLE){
            mFileName = "bubble.json";
            mTextViewBubble.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
            mTextViewJump.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
            mTextViewQuiz.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
            mTextViewSkill.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
        } else if (selectedType == GameSBox.JUMP){
            mFileName = "jump.json";
            mTextViewBubble.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
            mTextViewJump.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
            mTextViewQuiz.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
            mTextViewSkill.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
        }else if (selectedType == GameSBox.QUIZ){
            mFileName = "quiz.json";
            mTextViewBubble.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
            mTextViewJump.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
            mTextViewQuiz.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
            mTextViewSkill.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
        }else if (selectedType == GameSBox.SKILL){
            mFileName = "skill.json";
            mTextViewBubble.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
            mTextViewJump.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
            mTextViewQuiz.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
            mTextViewSkill.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
        }
        mGetGames = new GetGames();
        mGetGames.execute();
    }

    private void loadList() {
        mAdapter = new ContentAdapter(GameSBoxArrayList,context);
        mRecyclerViewFreeList.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    private JSONObject loadJSONFromAsset(Context context, String fileName) {
        String json = null;
        JSONObject object = null;
        try {
            InputStream is = context.getAssets().open(fileName);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");
            object = new JSONObject(json);
            Logcat.e("tag","json:"+object.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
            Logcat.e("tag", "loadJSONFromAsset:"+ex.toString());
            return null;
        }
        return object;
    }



    @Override
    public void onDestroy() {
        if (mGetGames != null) {
            mGetGames.cancel(true);
            mGetGames.pd.dismiss();
        }
        super.onDestroy();
    }
}
