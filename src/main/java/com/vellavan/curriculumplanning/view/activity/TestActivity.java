/*
 * An activity with no layout or behavior of its own.
 */
package com.vellavan.curriculumplanning.view.activity;

import androidx.appcompat.app.AppCompatActivity;

public class TestActivity extends AppCompatActivity {

}
