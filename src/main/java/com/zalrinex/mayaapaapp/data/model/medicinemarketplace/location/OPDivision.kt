package com.zalrinex.mayaapaapp.data.model.medicinemarketplace.location

class OPDivision
