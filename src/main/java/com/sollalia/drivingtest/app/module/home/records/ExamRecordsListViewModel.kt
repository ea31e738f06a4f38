/*
 * Loads every report card for one license and subject type, read from the launch bundle, in the
 * reverse of the DAO's order.
 */
package com.sollalia.drivingtest.app.module.home.records

import android.app.Application
import android.os.Bundle

import com.sollalia.drivingtest.app.data.db.entity.ReportCard
import com.sollalia.drivingtest.app.data.db.repository.ReportCardRepository
import com.sollalia.drivingtest.app.module.base.MYBaseListViewModel

class ExamRecordsListViewModel(
    app: Application,
    bundle: Bundle,
) : MYBaseListViewModel<ReportCard>(app) {

    /**
     * A missing key yields 0.
     */
    private val licenseType = bundle.getInt("intent_license_type")

    private val subjectType = bundle.getInt("intent_subject_type")

    /**
     * pageIndex is ignored, so each call returns the full list.
     */
    override suspend fun onCreateObservable(pageIndex: Int) =
        repositoryLazy.value.getReportCardDao().queryReportCards(licenseType, subjectType).reversed()

    private val repositoryLazy = lazy { ReportCardRepository() }
}
