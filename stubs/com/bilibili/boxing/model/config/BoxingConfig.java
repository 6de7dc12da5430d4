// Stand-in for Boxing's BoxingConfig (the media picker library com.bilibili:boxing, which is not
// served): the picker's options, which no caller sets here.
package com.bilibili.boxing.model.config;

public class BoxingConfig {
}
