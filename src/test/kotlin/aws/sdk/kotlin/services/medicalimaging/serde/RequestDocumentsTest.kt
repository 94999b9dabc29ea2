/*
 * Tests the request-side serializers. SearchCriteria and ImageFrameInformation payloads are
 * compared as exact JSON strings, so key order and number formatting matter. Sort is written and
 * then read back through its document functions.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.DicomStudyDateAndTime
import aws.sdk.kotlin.services.medicalimaging.model.ImageFrameInformation
import aws.sdk.kotlin.services.medicalimaging.model.Operator
import aws.sdk.kotlin.services.medicalimaging.model.SearchByAttributeValue
import aws.sdk.kotlin.services.medicalimaging.model.SearchCriteria
import aws.sdk.kotlin.services.medicalimaging.model.SearchFilter
import aws.sdk.kotlin.services.medicalimaging.model.Sort
import aws.sdk.kotlin.services.medicalimaging.model.SortField
import aws.sdk.kotlin.services.medicalimaging.model.SortOrder
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class RequestDocumentsTest {
    /**
     * Builds SearchCriteria from the block, serializes it as a payload and decodes the bytes to a
     * string for exact comparison.
     */
    private fun criteria(block: SearchCriteria.Builder.() -> Unit) = serializeSearchCriteriaPayload(SearchCriteria(block)).decodeToString()

    @Test
    fun searchCriteriaWritesFiltersOfEveryValueKindAndSort() {
        val json = criteria {
            filters = listOf(
                SearchFilter {
                    operator = Operator.Equal
                    values = listOf(
                        SearchByAttributeValue.DicomPatientId("p"),
                        SearchByAttributeValue.DicomAccessionNumber("a"),
                        SearchByAttributeValue.DicomStudyId("s"),
                        SearchByAttributeValue.DicomStudyInstanceUid("1.2"),
                        SearchByAttributeValue.DicomSeriesInstanceUid("1.2.3"),
                        SearchByAttributeValue.IsPrimary(true),
                        SearchByAttributeValue.DicomStudyDateAndTime(DicomStudyDateAndTime { dicomStudyDate = "19990102" }),
                    )
                },
                SearchFilter {
                    operator = Operator.Between
                    values = listOf(
                        SearchByAttributeValue.CreatedAt(Instant.fromEpochSeconds(60)),
                        SearchByAttributeValue.UpdatedAt(Instant.fromEpochSeconds(1700000000, 500_000_000)),
                        SearchByAttributeValue.DicomStudyDateAndTime(DicomStudyDateAndTime { dicomStudyDate = "20000101"; dicomStudyTime = "0930" }),
                    )
                },
            )
            sort = Sort { sortField = SortField.DicomStudyDateAndTime; sortOrder = SortOrder.Desc }
        }
        // Within a filter, "values" comes before "operator", and sort writes sortOrder before
        // sortField. The Instant of 60 seconds is written as the integer 60, while 1700000000
        // seconds plus 500_000_000 nanoseconds becomes 1700000000.5. A study date with no time
        // leaves out DICOMStudyTime.
        assertEquals(
            """{"filters":[{"values":[{"DICOMPatientId":"p"},{"DICOMAccessionNumber":"a"},{"DICOMStudyId":"s"},""" +
                """{"DICOMStudyInstanceUID":"1.2"},{"DICOMSeriesInstanceUID":"1.2.3"},{"isPrimary":true},""" +
                """{"DICOMStudyDateAndTime":{"DICOMStudyDate":"19990102"}}],"operator":"EQUAL"},""" +
                """{"values":[{"createdAt":60},{"updatedAt":1700000000.5},""" +
                """{"DICOMStudyDateAndTime":{"DICOMStudyDate":"20000101","DICOMStudyTime":"0930"}}],"operator":"BETWEEN"}],""" +
                """"sort":{"sortOrder":"DESC","sortField":"DICOMStudyDateAndTime"}}""",
            json,
        )
    }

    @Test
    fun searchCriteriaLeavesOutNullMembersAndKeepsAnEmptyList() {
        // Null filters and sort are left out entirely, giving {}, while an empty list still writes
        // an empty array.
        assertEquals("{}", criteria {})
        assertEquals("""{"filters":[]}""", criteria { filters = emptyList() })
    }

    @Test
    fun unknownSearchValueCannotBeWritten() {
        // Writing SdkUnknown as a search value must throw SerializationException instead of
        // emitting anything.
        assertFailsWith<SerializationException> {
            criteria { filters = listOf(SearchFilter { operator = Operator.Equal; values = listOf(SearchByAttributeValue.SdkUnknown) }) }
        }
    }

    @Test
    fun imageFrameInformationWritesItsId() {
        val json = serializeImageFrameInformationPayload(ImageFrameInformation { imageFrameId = "frame-1" }).decodeToString()
        assertEquals("""{"imageFrameId":"frame-1"}""", json)
    }

    @Test
    fun sortWrittenAndReadBack() {
        val serializer = JsonSerializer()
        serializeSortDocument(serializer, Sort { sortField = SortField.CreatedAt; sortOrder = SortOrder.Asc })
        // The serializer's bytes are fed straight back to deserializeSortDocument, so both sides
        // must agree on wire names and enum strings.
        val sort = deserializeSortDocument(JsonDeserializer(serializer.toByteArray()))
        assertEquals(SortField.CreatedAt, sort.sortField)
        assertEquals(SortOrder.Asc, sort.sortOrder)

        // An unknown sort field string is kept as SdkUnknown("name"). The absent sortOrder gets
        // the SdkUnknown("no value provided") placeholder.
        val partial = deserializeSortDocument(JsonDeserializer("""{"sortField":"name"}""".toByteArray()))
        assertEquals(SortField.SdkUnknown("name"), partial.sortField)
        assertEquals(SortOrder.SdkUnknown("no value provided"), partial.sortOrder)
    }
}
