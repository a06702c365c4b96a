package com.dorrafen.watch.entity

typealias ImageViewInfo = PreviewImageInfo
