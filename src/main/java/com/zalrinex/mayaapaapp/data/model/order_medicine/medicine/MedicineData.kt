package com.zalrinex.mayaapaapp.data.model.order_medicine.medicine

class MedicineData
