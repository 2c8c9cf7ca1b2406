package com.zalrinex.mayaapaapp;

import androidx.databinding.BindingBuildInfo;

/**
 * Triggers data binding to generate properties in the data binding Library.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
  /**
   * The body is empty because the class exists only to carry the annotation.
   */
  public DataBindingTriggerClass() {
  }
}
