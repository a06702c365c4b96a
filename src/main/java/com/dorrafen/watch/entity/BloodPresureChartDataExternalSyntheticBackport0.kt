package com.dorrafen.watch.entity

class BloodPresureChartDataExternalSyntheticBackport0 {
}
