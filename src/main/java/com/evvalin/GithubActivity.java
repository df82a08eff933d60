/*
 * Shows a vertical list of cards built from three string lists carried in the launching intent
 * under the keys name, link and desc. The lists are passed in that order to CardAdapter, which
 * then fills the RecyclerView.
 */
package com.evvalin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evvalin.adapter.CardAdapter;

public class GithubActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_github);
        Intent intent=getIntent();
        RecyclerView recycler=findViewById(R.id.github_recycle);
       LinearLayoutManager linear=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recycler.setLayoutManager(linear);
        CardAdapter ca=new CardAdapter(this,intent.getStringArrayListExtra("name"),intent.getStringArrayListExtra("link"),intent.getStringArrayListExtra("desc"));
        recycler.setAdapter(ca);

    }
}
