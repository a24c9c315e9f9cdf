package com.ixdato.bigsuper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameSBox {
    String Title;
    String Thumbnail;
    String Content;

    //Categories
    public static int BUBBLE = 1;
    public static int JUMP = 2;
    public static int QUIZ = 3;
    public static int SKILL = 4;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public static ArrayList<GameSBox> getContentList(JSONArray data){
        ArrayList<GameSBox> gamesList = new ArrayList<>();
        try {
            if (data != null) {
                if (data.length() > 0) {
                    for (int i = 0; i < data.length(); i++) {
                        gamesList.add(getContentFromJson(data.getJSONObject(i)));
                    }
                }
            }
        } catch (Exception ex){
            Logcat.e("GamesList", "Error : " + ex.toString());
        }
        return gamesList;
    }

    private static GameSBox getContentFromJson(JSONObject object){
        GameSBox contentModel = new GameSBox();
        try {
            if (object.has("Title") && !object.isNull("Title"))
                contentModel.setTitle(object.getString("Title"));
            if (object.has("Thumbnail_Large") && !object.isNull("Thumbnail_Large"))
                contentModel.setThumbnail(object.getString("Thumbnail_Large"));
            if (object.has("Content") && !object.isNull("Content"))
                contentModel.setContent(object.getString("Content"));
        } catch (JSONException je){
            Logcat.e("Game", "Error : " + je.toString());
        }
        return contentModel;
    }


}
